/*
 * NumberPicker listener bound to one AlarmDurationActivity; every value change forwards the
 * activity, the picker and the old and new values, unchanged, to the static
 * AlarmDurationActivity.onHoursChanged.
 */
package app.alarm.listeners;

import and.audm.alarm_duration.view.AlarmDurationActivity;

import android.widget.NumberPicker;

public final class AlarmDurationValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final AlarmDurationActivity activity;
    public AlarmDurationValueChangeListener(AlarmDurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        AlarmDurationActivity.onHoursChanged(activity, picker, oldVal, newVal);
    }
}
