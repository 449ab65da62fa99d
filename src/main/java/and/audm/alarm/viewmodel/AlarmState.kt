/*
 * The three play modes the alarm dialog can show, one object each.
 */
package and.audm.alarm.viewmodel

sealed class AlarmState {
    object PlayCurrentState : AlarmState()
    object PlayAllState : AlarmState()
    object PlayUntilTimerState : AlarmState()
}
