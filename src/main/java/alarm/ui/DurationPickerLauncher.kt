package alarm.ui

/**
 * Opens the duration picker (AlarmDurationActivity) at the given number of seconds; the picked
 * duration comes back to the view model's onPlayDurationSelected.
 */
interface DurationPickerLauncher {
    fun showDuration(duration: Long)
}
