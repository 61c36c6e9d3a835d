/*
 * Adds the conversation-status, interaction-intent, message-origin, message-type and
 * user-likes-intent adapters to the shared adapter set, alongside those from
 * InteractionAdapterModule. None of these providers take dependencies, so the module needs no
 * other bindings to be present.
 */
package app.network.di

import app.moshi.adapter.JsonAdapter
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
 * Adds the five interaction enum adapters to the same Set<JsonAdapter<*>> multibinding that
 * InteractionAdapterModule adds to. Each provider contributes one new instance.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object InteractionEnumAdapterModule {

    /**
     * Dagger set contributions carry no defined order, so code reading the set should not rely on
     * where these adapters sit relative to the others.
     */
    @Provides
    @IntoSet
    fun createConversationStatusAdapter(): JsonAdapter<*> {
        return ConversationStatusAdapter()
    }

    @Provides
    @IntoSet
    fun createInteractionIntentAdapter(): JsonAdapter<*> {
        return InteractionIntentAdapter()
    }

    @Provides
    @IntoSet
    fun createMessageOriginTypeAdapter(): JsonAdapter<*> {
        return MessageOriginTypeAdapter()
    }

    @Provides
    @IntoSet
    fun createMessageTypeAdapter(): JsonAdapter<*> {
        return MessageTypeAdapter()
    }

    @Provides
    @IntoSet
    fun createUserLikesIntentAdapter(): JsonAdapter<*> {
        return UserLikesIntentAdapter()
    }
}
