/*
 * Click listener bound to one AlarmDurationActivity; each click forwards that activity and the
 * clicked view to the static AlarmDurationActivity.onCompleteClicked.
 */
package app.alarm.listeners;

import and.audm.alarm_duration.view.AlarmDurationActivity;

import android.view.View;

public final class AlarmDurationSecondClickListener implements View.OnClickListener {
    public final AlarmDurationActivity activity;
    public AlarmDurationSecondClickListener(AlarmDurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlarmDurationActivity.onCompleteClicked(activity, view);
    }
}
