/*
 * These literal int constants are inlined into callers, so changing one means recompiling
 * dependents.
 */
package app.resources2;

// Resource identifiers.
public final class LayoutIds {
    public static final int layoutIdA = 2131427330;

    public static final int layoutIdB = 2131427371;

    public static final int layoutIdC = 2131427383;
}
