/*
 * Holds one compile-time int constant, containerId, for other code to use.
 */
package app.resources;

public final class ViewIds {
    public static final int containerId = 2131362580;
}
