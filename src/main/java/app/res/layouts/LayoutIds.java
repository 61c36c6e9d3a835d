/*
 * One int constant, set in the static initializer at class load and fixed after that.
 */
package app.res.layouts;

public final class LayoutIds {
  public static final int viewId;

  static {
    viewId = 2131363723;
  }
}
