/*
 * Relays a click to the fragment's static snooze handler, giving it the fragment captured at
 * construction and the view that was clicked.
 */
package alarm.ui;

import android.view.View;

public final class AlarmSnoozeClickListener implements View.OnClickListener {
    public final AlarmPlayOptionsFragment fragment;

    public AlarmSnoozeClickListener(AlarmPlayOptionsFragment alarmPlayOptionsFragment) {
        this.fragment = alarmPlayOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        AlarmPlayOptionsFragment.onSnoozeClick(this.fragment, view);
    }
}
