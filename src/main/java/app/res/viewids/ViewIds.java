/*
 * One int constant, assigned once in the static initializer when the class loads.
 */
package app.res.viewids;

public final class ViewIds {
  public static final int viewId;

  static {
    viewId = 2131362716;
  }
}
