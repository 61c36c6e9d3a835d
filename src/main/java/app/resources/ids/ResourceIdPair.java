/*
 * Two int constants; as compile-time constants they are inlined into code using them.
 */
package app.resources.ids;

public final class ResourceIdPair {
    public static final int idFirst = 2131231573;
    public static final int idSecond = 2131231574;
}
