package app.res.ids;

import and.audm.R;

/**
 * View ids of the queue rows (queue_row and queue_totaltime layouts), as the queue adapter looks
 * them up.
 */
public final class ResIds {

  public static final int queue_row_title = R.id.queue_row_title;
  public static final int queue_row_desc = R.id.queue_row_desc;
  public static final int queue_row_thumbnail = R.id.queue_row_thumbnail;
  public static final int queue_logo = R.id.queue_logo;
  public static final int queue_progress = R.id.queue_progress;
  public static final int queue_progress_layout = R.id.queue_progress_layout;
  public static final int queue_delete_parent = R.id.queue_delete_parent;
  public static final int queue_move = R.id.queue_move;
  public static final int queue_totaltime_value = R.id.queue_totaltime_value;
  public static final int queue_totaltime_desc = R.id.queue_totaltime_desc;

}
