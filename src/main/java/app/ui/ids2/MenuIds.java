/*
 * Holds three consecutive compile-time int constants, inlined wherever they are used.
 */
package app.ui.ids2;

public final class MenuIds {
  public static final int firstIconId = 2131230929;

  public static final int secondIconId = 2131230930;

  public static final int thirdIconId = 2131230931;
}
