/*
 * Holds a fixed integer identifier that code can reference by name instead of the literal.
 */
package app.resources.layouts;

public final class LayoutResourceIds {

    public static final int layoutId = 2131363726;
}
