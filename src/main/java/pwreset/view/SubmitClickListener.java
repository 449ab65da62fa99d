/*
 * Click listener that passes each click and its view, with the stored target, to the static
 * PwResetView.onSubmitClick.
 */
package pwreset.view;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
  public final PwResetView target;

  public SubmitClickListener(PwResetView target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    PwResetView.onSubmitClick(target, view);
  }
}
