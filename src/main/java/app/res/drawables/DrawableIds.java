/*
 * Four int constants assigned once in the static initializer. Because they are not set at
 * declaration, they are not compile-time constants and cannot be switch labels.
 */
package app.res.drawables;

public final class DrawableIds {
  public static final int firstDrawableId;

  public static final int secondDrawableId;

  public static final int thirdDrawableId;

  public static final int fourthDrawableId;

  static {
    firstDrawableId = 2131231125;
    secondDrawableId = 2131231928;
    thirdDrawableId = 2131231930;
    fourthDrawableId = 2131231936;
  }
}
