/*
 * Three int constants; as compile-time constants they are inlined into code using them.
 */
package app.resources.ids;

public final class ResourceIdTriple {
    public static final int idFirst = 2131952908;
    public static final int idSecond = 2131952910;
    public static final int idThird = 2131952912;
}
