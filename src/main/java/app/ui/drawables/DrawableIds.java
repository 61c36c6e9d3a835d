package app.ui.drawables;

// Generated drawable resource id.
public final class DrawableIds {
    /**
     * Assigned in the static block, not inline, so this is not a compile-time constant and callers
     * never inline it.
     */
    public static final int icon_account;

    static {
        icon_account = 2131231101;
    }
}
