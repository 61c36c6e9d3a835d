/*
 * One int constant, assigned once in the static initializer when the class loads.
 */
package app.res.labels;

public final class LabelIds {
  public static final int labelId;

  static {
    labelId = 2132017499;
  }
}
