/*
 * Holds a single int id, assigned in a static initializer.
 */
package app.res;

public final class ResourceIds {
	/**
	 * Set in a static block, so it is not a compile-time constant, and callers read it at run time
	 * instead of inlining it.
	 */
	public static final int themeId;

	static {
		themeId = 2132018467;
	}
}
