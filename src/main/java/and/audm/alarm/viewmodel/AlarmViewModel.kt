/*
 * Turns the alarm dialog's choices into a saved play type, a countdown start or stop, and a
 * LiveData state for the view. Each choice handler saves the choice, updates the timer and state,
 * then dismisses the dialog.
 */
package and.audm.alarm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.alarm.AlarmCountdownController
import app.alarm.PlayTypePrefs
import app.settings.InitialDurationStore
import alarm.ui.DurationPickerLauncher
import alarm.ui.FragmentDismisser

class AlarmViewModel(
        private val canFinish: FragmentDismisser,
        private val alarmStatePrefs: PlayTypePrefs,
        private val alarmCountPublisher: AlarmCountdownController,
        private val initialDurationPrefs: InitialDurationStore,
        private val canStartAlarmDuration: DurationPickerLauncher
) : ViewModel() {

    val liveData = MutableLiveData<AlarmState>()

    fun initLiveData() {
        // Any stored value other than the two known strings falls back to the timer state.
        liveData.value = when (alarmStatePrefs.getPlayType()) {
            "play_one" -> AlarmState.PlayCurrentState
            "play_all" -> AlarmState.PlayAllState
            else -> AlarmState.PlayUntilTimerState
        }
    }

    fun onPlayDurationClicked() {
        canStartAlarmDuration.showDuration(initialDurationPrefs.initialDuration)
    }

    fun onPlayDurationSelected(duration : Long) {
        alarmStatePrefs.setPlayDuration()
        liveData.value = AlarmState.PlayUntilTimerState
        alarmCountPublisher.startTimer(duration)
        // Saved so the next picker opens at this duration.
        initialDurationPrefs.initialDuration = duration
        canFinish.closeDialog()
    }

    fun onPlayOneClicked() {
        alarmStatePrefs.setPlayOne()
        // Switching away from timed play cancels any running countdown.
        alarmCountPublisher.stop()
        liveData.value = AlarmState.PlayCurrentState
        canFinish.closeDialog()
    }

    fun onPlayAllClicked() {
        alarmStatePrefs.setPlayAll()
        alarmCountPublisher.stop()
        liveData.value = AlarmState.PlayAllState
        canFinish.closeDialog()
    }
}
