/*
 * Screen where the user picks an hours-and-minutes duration on two number pickers. It starts from
 * the seconds passed to createIntent and keeps minutes at one or more while hours is zero. When
 * the user taps done, it returns the total in seconds under the "result" extra with RESULT_OK.
 */
package and.audm.alarm_duration.view

import alarmduration.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.TimeUnit

class AlarmDurationActivity : AppCompatActivity() {

    lateinit var hoursNum: NumberPicker
    lateinit var minsNum: NumberPicker
    lateinit var completeButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_alarm_duration)

        hoursNum = findViewById(R.id.numberPickerHours)
        minsNum = findViewById(R.id.numberPickerMins)
        completeButton = findViewById(R.id.done)

        findViewById<View>(R.id.back).setOnClickListener { onBackPressed() }
        hoursNum.setOnValueChangedListener { _, _, newVal -> updateMinsMinValue(newVal) }

        hoursNum.minValue = 0
        hoursNum.maxValue = 23

        minsNum.minValue = 0
        minsNum.maxValue = 59

        // Hours are capped at the picker maximum of 23, so 90000 seconds (25 hours) shows as 23.
        val hours = Math.min(23, TimeUnit.SECONDS.toHours(intent.getLongExtra(INITIAL_DURATION, 0)).toInt())
        // Only the minutes within the hour are kept, so 5400 seconds shows as 1 h 30 min.
        val mins = (TimeUnit.SECONDS.toMinutes(intent.getLongExtra(INITIAL_DURATION, 1)) % 60).toInt()

        hoursNum.value = hours
        minsNum.value = mins

        // Called directly because setting value in code does not fire the change listener; with 0
        // hours and 0 minutes, the new floor of one raises minutes to 1.
        updateMinsMinValue(hours)

        completeButton.setOnClickListener {
            val data = Intent().apply {
                // Total in seconds, for example 2 h 5 min gives 7200 + 300 = 7500.
                putExtra("result", hoursNum.value * 3600L + minsNum.value * 60L)
            }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    // With zero hours at least one minute must be picked
    private fun updateMinsMinValue(hours: Int) {
        minsNum.minValue = if (hours == 0) 1 else 0
    }

    companion object {
        fun createIntent(context: Context, durationSeconds: Long): Intent {
            return Intent(context, AlarmDurationActivity::class.java).apply {
                putExtra(INITIAL_DURATION, durationSeconds)
            }
        }

        private const val INITIAL_DURATION = "initial_duration"
    }
}
