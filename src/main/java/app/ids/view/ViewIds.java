/*
 * Holds two integer identifiers, contentId and toolbarId, which Java inlines at each use.
 */
package app.ids.view;

public final class ViewIds {

  public static final int contentId = 2131362687;

  public static final int toolbarId = 2131363041;



}
