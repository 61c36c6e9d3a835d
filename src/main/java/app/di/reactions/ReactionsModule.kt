/*
 * Supplies the Rive asset loader, giving it the ReactionRepository it asks for a sized icon PNG.
 */
package app.di.reactions

import app.reactions.ui.ReactionsFileAssetLoader
import com.aa.swipe.reactions.repository.ReactionRepository

class ReactionsModule {

    fun provideReactionsFileAssetLoader(
        reactionsRepository: ReactionRepository,
    ): ReactionsFileAssetLoader = ReactionsFileAssetLoader(reactionsRepository)
}
