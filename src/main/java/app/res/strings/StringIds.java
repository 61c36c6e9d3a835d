/*
 * Four int constants assigned in the static initializer. Because of this, they are not
 * compile-time constants and are not inlined into other classes.
 */
package app.res.strings;

public final class StringIds {
  public static final int firstStringId;

  public static final int secondStringId;

  public static final int thirdStringId;

  public static final int fourthStringId;

  static {
    firstStringId = 2132017745;
    secondStringId = 2132017843;
    thirdStringId = 2132017855;
    fourthStringId = 2132017856;
  }
}
