package app.ui.spotlight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aa.swipe.ui.spotlightmessage.SpotlightMessageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt view base of SpotlightMessageView: injects the view's fields from the view component
 * while this constructor runs, so the subclass's property initializers already see them (skipped
 * in the layout editor's preview).
 */
public abstract class BaseCustomView extends FrameLayout implements GeneratedComponentManagerHolder {

    private ViewComponentManager componentManager;
    private boolean injected = false;

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) inject();
    }

    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Injects the view's members once; later calls do nothing.
    public void inject() {
        if (!injected) {
            injected = true;
            ((SpotlightMessageView_GeneratedInjector) generatedComponent())
                    .injectSpotlightMessageView(UnsafeCasts.<SpotlightMessageView>unsafeCast(this));
        }
    }
}
