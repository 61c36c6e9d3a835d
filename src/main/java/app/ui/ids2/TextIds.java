/*
 * Holds two consecutive compile-time int constants, inlined wherever they are used.
 */
package app.ui.ids2;

public final class TextIds {
  public static final int titleTextId = 2131362940;

  public static final int subtitleTextId = 2131362941;
}
