/*
 * Three int ids are set in a static block, so they are not compile-time constants.
 */
package app.ui.ids;

// Generated drawable resource ids.
public final class IconIds {
    public static final int firstIconRes;
    public static final int second;
    public static final int third;

    static {
        firstIconRes = 2131231329;
        second = 2131231331;
        third = 2131231333;
    }
}
