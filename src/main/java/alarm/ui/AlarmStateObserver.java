/*
 * Passes every value this lifecycle Observer receives to the fragment's static state handler, cast
 * to AlarmState. A value of another type throws ClassCastException.
 */
package alarm.ui;

import and.audm.alarm.viewmodel.AlarmState;

import androidx.lifecycle.Observer;

public final class AlarmStateObserver implements Observer {
    public final AlarmPlayOptionsFragment fragment;

    public AlarmStateObserver(AlarmPlayOptionsFragment alarmPlayOptionsFragment) {
        this.fragment = alarmPlayOptionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AlarmPlayOptionsFragment.onStateChanged(this.fragment, (AlarmState) obj);
    }
}
