/*
 * Holds fixed integer identifiers that code can reference by name instead of the literals.
 */
package app.resources.strings;

public final class StringResourceIds {
    public static final int firstStringId = 2132017496;
    public static final int secondStringId = 2132017507;
}
