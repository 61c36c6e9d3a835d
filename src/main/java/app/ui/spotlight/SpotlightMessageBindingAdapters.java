package app.ui.spotlight;

import com.aa.swipe.ui.spotlightmessage.SpotlightMessageView;

/**
 * Binding adapter of the match screens' spotlight message card (activity_match, the spotlight match layouts): fills
 * the card with the sender's name and message.
 */
public final class SpotlightMessageBindingAdapters {

    private SpotlightMessageBindingAdapters() {
    }

    /**
     * Shows [name]'s [message] in the card when the match came with one ([hasMessage]); a match without a message, or
     * without a name to head it, leaves the card as it is (the bindings hide it then). The match screens are no deck
     * origin, so a tap on the card is not tracked as one.
     */
    public static void bindMessage(SpotlightMessageView view, String name, String message, boolean hasMessage) {
        if (!hasMessage || name == null) {
            return;
        }
        view.bindMessage(name, message, null);
    }
}
