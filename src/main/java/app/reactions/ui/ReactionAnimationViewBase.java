/*
 * Hilt base for a Compose view that injects itself when it is built. Each constructor calls inject
 * unless the view is in edit mode. inject gets the generated component through a lazily created
 * ViewComponentManager, casts it to ReactionAnimationViewInjector and passes this view in. The
 * view is typed as ReactionAnimationView, so the cast only holds for that subclass.
 */
package app.reactions.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.ui.platform.AbstractComposeView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import com.aa.swipe.reactions.reactionanimation.ReactionAnimationView;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ReactionAnimationViewBase extends AbstractComposeView implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public ReactionAnimationViewBase(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Edit mode is the layout preview, where no Hilt component exists, so injection is skipped
        // there.
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewComponentManager componentManager() {
        // The manager is created on first use and reused after that, so every generatedComponent
        // call sees the same manager.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting. A later call, or an exception from the injection,
        // never leads to a second injection.
        this.injected = true;
        ((ReactionAnimationViewInjector) generatedComponent()).inject(UnsafeCasts.<ReactionAnimationView>unsafeCast(this));
    }

    public ReactionAnimationViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!isInEditMode()) {
            inject();
        }
    }

    public ReactionAnimationViewBase(Context context) {
        super(context);
        if (!isInEditMode()) {
            inject();
        }
    }
}
