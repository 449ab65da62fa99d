/*
 * Holds layout-related integer identifiers; four are literal values and two take their values from
 * and.audm.R.layout.
 */
package app.res.ids;

public final class LayoutIds {

  public static final int toolbarId = 2131361917;
  public static final int listId = 2131362093;
  public static final int titleId = 2131362565;
  public static final int subtitleId = 2131362566;
  public static final int queue_row = and.audm.R.layout.queue_row;
  public static final int queue_totaltime = and.audm.R.layout.queue_totaltime;

}
