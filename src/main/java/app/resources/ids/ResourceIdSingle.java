/*
 * One int constant; as a compile-time constant it is inlined into code using it.
 */
package app.resources.ids;

public final class ResourceIdSingle {
    public static final int idSingle = 2132017543;

}
