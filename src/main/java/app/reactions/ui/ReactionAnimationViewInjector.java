/*
 * Declares the single injection entry point that ReactionAnimationViewBase casts its generated
 * component to.
 */
package app.reactions.ui;

import com.aa.swipe.reactions.reactionanimation.ReactionAnimationView;

public interface ReactionAnimationViewInjector {
    void inject(ReactionAnimationView reactionAnimationView);
}
