package app.ui.spotlight;

import com.aa.swipe.ui.spotlightmessage.SpotlightMessageView;

/**
 * Hilt's view-component entry point for SpotlightMessageView: BaseCustomView asks the view
 * component for it and injects the view's fields through it.
 */
public interface SpotlightMessageView_GeneratedInjector {
    void injectSpotlightMessageView(SpotlightMessageView spotlightMessageView);
}
