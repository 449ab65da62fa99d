/*
 * Click listener bound to one AlarmDurationActivity; each click forwards that activity and the
 * clicked view to the static AlarmDurationActivity.onBackClicked.
 */
package app.alarm.listeners;

import and.audm.alarm_duration.view.AlarmDurationActivity;

import android.view.View;

public final class AlarmDurationFirstClickListener implements View.OnClickListener {
    public final AlarmDurationActivity activity;
    public AlarmDurationFirstClickListener(AlarmDurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlarmDurationActivity.onBackClicked(activity, view);
    }
}
