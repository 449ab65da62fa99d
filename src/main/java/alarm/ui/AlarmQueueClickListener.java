/*
 * Routes a click to the fragment's static queue handler, along with the fragment it holds and the
 * clicked view.
 */
package alarm.ui;

import android.view.View;

public final class AlarmQueueClickListener implements View.OnClickListener {
    public final AlarmPlayOptionsFragment fragment;

    public AlarmQueueClickListener(AlarmPlayOptionsFragment alarmPlayOptionsFragment) {
        this.fragment = alarmPlayOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        AlarmPlayOptionsFragment.onQueueClick(this.fragment, view);
    }
}
