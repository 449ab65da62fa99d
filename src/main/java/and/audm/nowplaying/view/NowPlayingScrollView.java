package and.audm.nowplaying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import nowplaying.ui.NowPlayingScrollClickListener;
import nowplaying.ui.NowPlayingScrollRunnable;
import nowplaying.ui.NowPlayingScrollTaskRunnable;

/**
 * The article's paragraphs, one text a row. The row being heard stands out, rows not yet
 * downloaded are dimmed and cannot be tapped, and a tap on a row asks to jump to it. The view
 * scrolls itself to the listening position through posted scroll tasks; isAutoScrolling tells
 * those scrolls from the user's own.
 */
public class NowPlayingScrollView extends ScrollView {

  /** Told which paragraph row the user tapped. */
  public interface OnParagraphClickListener {
    void onParagraphClick(int index);
  }

  private final LinearLayout rows;
  private OnParagraphClickListener listener;
  private int current = -1;
  private int lastDownloaded = -1;
  private boolean autoScrolling;

  public NowPlayingScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    rows = new LinearLayout(context);
    rows.setOrientation(LinearLayout.VERTICAL);
    addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public void setOnParagraphClickListener(OnParagraphClickListener listener) {
    this.listener = listener;
  }

  public void setParagraphs(List<String> texts) {
    rows.removeAllViews();
    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    for (int i = 0; i < texts.size(); i++) {
      TextView row = new TextView(getContext());
      row.setText(texts.get(i));
      row.setPadding(0, padding, 0, padding);
      row.setOnClickListener(new NowPlayingScrollClickListener(this, i));
      rows.addView(row);
    }
    current = -1;
    refreshRows();
  }

  public int getParagraphCount() {
    return rows.getChildCount();
  }

  public View getParagraphView(int index) {
    return rows.getChildAt(index);
  }

  /** Marks the paragraph being heard and the last one that can play. */
  public void setProgress(int listeningIndex, int lastPlayableIndex) {
    current = listeningIndex;
    lastDownloaded = lastPlayableIndex;
    refreshRows();
  }

  public boolean isAutoScrolling() {
    return autoScrolling;
  }

  /** Brings the given fraction of a paragraph to the upper third of the view, after layout. */
  public void scrollToParagraph(int index, double fraction) {
    post(new NowPlayingScrollTaskRunnable(this, index, fraction));
  }

  private void refreshRows() {
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      row.setSelected(i == current);
      row.setEnabled(i <= lastDownloaded);
      row.setAlpha(i == current ? 1f : i <= lastDownloaded ? 0.7f : 0.35f);
    }
  }

  public static void onItemClick(NowPlayingScrollView view, int index, View row) {
    if (row.isEnabled() && view.listener != null) {
      view.listener.onParagraphClick(index);
    }
  }

  public static void runScrollTask(NowPlayingScrollView view, int index, double fraction) {
    View row = view.rows.getChildAt(index);
    if (row == null) {
      return;
    }
    int target = row.getTop() + (int) (row.getHeight() * fraction) - view.getHeight() / 3;
    view.autoScrolling = true;
    view.scrollTo(0, Math.max(0, target));
    // The scroll events of this scroll arrive before the posted end of it.
    view.post(new NowPlayingScrollRunnable(view));
  }

  public static void runScroll(NowPlayingScrollView view) {
    view.autoScrolling = false;
  }
}
