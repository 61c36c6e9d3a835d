/*
 * Three int ids are set in a static block, so they are not compile-time constants or inlined
 * elsewhere.
 */
package app.ui.viewids;

// Generated view resource ids.
public final class ViewIds {
    public static final int firstViewId;
    public static final int secondViewId;
    public static final int thirdViewId;

    static {
        firstViewId = 2131362505;
        secondViewId = 2131363380;
        thirdViewId = 2131363731;
    }
}
