/*
 * Sets the fragment's viewModelFactory field directly to the given factory, replacing whatever
 * value it held before.
 */
package alarm.ui;

import and.audm.alarm.viewmodel.AlarmViewModelFactory;

public final class AlarmViewModelFactoryInjector {
    public static void injectViewModelFactory(AlarmPlayOptionsFragment alarmPlayOptionsFragment, AlarmViewModelFactory alarmViewModelFactory) {
        alarmPlayOptionsFragment.viewModelFactory = alarmViewModelFactory;
    }
}
