/*
 * Lets the lifecycle provider build AlarmViewModel with its five collaborators, which a
 * no-argument constructor could not supply.
 */
package and.audm.alarm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.alarm.AlarmCountdownController
import app.alarm.PlayTypePrefs
import app.settings.InitialDurationStore
import alarm.ui.DurationPickerLauncher
import alarm.ui.FragmentDismisser

class AlarmViewModelFactory(private val canFinish: FragmentDismisser,
                            private val alarmStatePrefs: PlayTypePrefs,
                            private val alarmCountPublisher: AlarmCountdownController,
                            private val initialDurationPrefs: InitialDurationStore,
                            private val canStartAlarmDuration: DurationPickerLauncher) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is AlarmViewModel or a supertype of
        // it, such as ViewModel; any other class throws.
        if (!modelClass.isAssignableFrom(AlarmViewModel::class.java)) throw IllegalArgumentException("Unknown ViewModel class")
        // The cast is unchecked, but the check above ensures that T accepts an AlarmViewModel.
        @Suppress("UNCHECKED_CAST")
        return AlarmViewModel(canFinish, alarmStatePrefs, alarmCountPublisher, initialDurationPrefs, canStartAlarmDuration) as T
    }
}
