/*
 * Holds a fixed integer identifier that code can reference by name instead of the literal.
 */
package app.resources.views;

public final class ViewResourceIds {

    public static final int viewId = 2131363569;
}
