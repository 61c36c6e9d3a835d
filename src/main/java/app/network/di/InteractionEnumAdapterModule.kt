package app.network.di

import app.adapter.JsonTypeAdapter
import com.aa.swipe.network.domains.interactions.moshi.ConversationStatusAdapter
import com.aa.swipe.network.domains.interactions.moshi.InteractionIntentAdapter
import com.aa.swipe.network.domains.interactions.moshi.MessageOriginTypeAdapter
import com.aa.swipe.network.domains.interactions.moshi.MessageTypeAdapter
import com.aa.swipe.network.domains.interactions.moshi.UserLikesIntentAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Adds the five interaction enum adapters to the same Set<JsonTypeAdapter<*>> multibinding that
 * InteractionAdapterModule adds to. Each provider contributes one new instance.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object InteractionEnumAdapterModule {

    @Provides
    @IntoSet
    fun createConversationStatusAdapter(): JsonTypeAdapter<*> {
        return ConversationStatusAdapter()
    }

    @Provides
    @IntoSet
    fun createInteractionIntentAdapter(): JsonTypeAdapter<*> {
        return InteractionIntentAdapter()
    }

    @Provides
    @IntoSet
    fun createMessageOriginTypeAdapter(): JsonTypeAdapter<*> {
        return MessageOriginTypeAdapter()
    }

    @Provides
    @IntoSet
    fun createMessageTypeAdapter(): JsonTypeAdapter<*> {
        return MessageTypeAdapter()
    }

    @Provides
    @IntoSet
    fun createUserLikesIntentAdapter(): JsonTypeAdapter<*> {
        return UserLikesIntentAdapter()
    }
}
