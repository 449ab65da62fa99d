/*
 * Click listener that passes each click and its view, with the stored target, to the static
 * PwResetView.onBackClick.
 */
package pwreset.view;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
  public final PwResetView target;

  public BackClickListener(PwResetView target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    PwResetView.onBackClick(target, view);
  }
}
