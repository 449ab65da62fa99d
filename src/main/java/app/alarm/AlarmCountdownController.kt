package app.alarm

import android.os.CountDownTimer
import logging.Logger2 as Logger
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * Exposes countdown states and provides methods to control timing.
 * @property alarmProcessor provides the states
 * @property alarmStatePrefs to persist previously used prefs
 */
public class AlarmCountdownController(private val alarmProcessor: BehaviorProcessor<AlarmCountData>, private val alarmStatePrefs: PlayTypePrefs) {
    private var timer: CountDownTimer? = null
    
    @org.jetbrains.annotations.NotNull()
    public final fun getAlarmStates(): Flowable<AlarmCountData> {
        return alarmProcessor
    }
    
    private final fun cancelTimerAndReset() {
        timer?.cancel()
        // Moves the play type back to the saved play-all or play-one choice.
        alarmStatePrefs.restoreLastSelected()
    }
    
    public final fun startTimer(seconds: Long) {
        // Cancels any running timer so that two timers never emit into the same processor.
        timer?.cancel()
        // Seconds become milliseconds; 90 seconds counts down from 90,000 ms with one tick per
        // second.
        timer = object : CountDownTimer(seconds * 1000, 1000L) {
            override fun onFinish() {
                Logger.log("onFinish called!")
                // The pause flag marks a countdown that ran out; stop() emits the value without
                // it.
                alarmProcessor.onNext(AlarmCountData.getEmptyPause())
                cancelTimerAndReset()
            }
            
            override fun onTick(millisUntilFinished: Long) {
                alarmProcessor.onNext(AlarmCountData(millisUntilFinished))
            }
        }
        timer!!.start()
    }
    
    /**
     * Should be called when user manually stops up the countdown.
     */
    public final fun stop() {
        alarmProcessor.onNext(AlarmCountData.getEmpty())
        cancelTimerAndReset()
    }
}
