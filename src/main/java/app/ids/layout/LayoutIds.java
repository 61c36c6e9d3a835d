/*
 * Holds one integer identifier, titleId, which Java inlines at each use.
 */
package app.ids.layout;

public final class LayoutIds {

  public static final int titleId = 2131362695;


}
