/*
 * Holds one compile-time int constant, which the compiler inlines at every use.
 */
package app.resources.ids2;

public final class DrawableIds {
  public static final int iconResId = 2131230919;
}
