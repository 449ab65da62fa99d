/*
 * These Robolectric tests cover the duration picker. Each test builds the activity from
 * createIntent with a number of seconds and reads the hour and minute pickers. It then clicks done
 * and checks that the finished activity returns RESULT_OK with the picked seconds under the
 * "result" extra.
 */
package and.audm.alarm_duration.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alarmduration.R;
import android.app.Activity;
import android.content.Intent;
import android.widget.NumberPicker;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmDurationActivityTest {

    private AlarmDurationActivity open(long seconds) {
        Intent intent = AlarmDurationActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), seconds);
        ActivityController<AlarmDurationActivity> controller =
                Robolectric.buildActivity(AlarmDurationActivity.class, intent);
        // setup drives the activity through create, start, resume and visible, so the pickers
        // exist and hold their starting values.
        return controller.setup().get();
    }

    private long pickDone(AlarmDurationActivity activity) {
        activity.findViewById(R.id.done).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // -1 is what a missing extra yields, and the callers' expected values are never -1.
        return shadowOf(activity).getResultIntent().getLongExtra("result", -1);
    }

    @Test
    public void returnsTheSecondsPicked() {
        // 5400 s is 1 h 30 min, so the pickers start at 1 and 30. Setting 2 h 5 min then returns
        // 7200 + 300 = 7500 s.
        AlarmDurationActivity activity = open(5400);
        NumberPicker hours = activity.findViewById(R.id.numberPickerHours);
        NumberPicker mins = activity.findViewById(R.id.numberPickerMins);
        assertEquals(1, hours.getValue());
        assertEquals(30, mins.getValue());
        hours.setValue(2);
        mins.setValue(5);
        assertEquals(2 * 3600 + 5 * 60, pickDone(activity));
    }

    @Test
    public void zeroHoursKeepsAtLeastOneMinuteAndHoursCapAt23() {
        // With 0 hours the minute picker's lowest value is 1, so done returns 60 s instead of 0.
        AlarmDurationActivity atZero = open(0);
        NumberPicker mins = atZero.findViewById(R.id.numberPickerMins);
        assertEquals(1, mins.getMinValue());
        assertEquals(60, pickDone(atZero));

        // 90061 s is 25 h 1 min 1 s. Hours show the cap of 23, and with hours above zero the
        // minute picker goes down to 0.
        AlarmDurationActivity long25h = open(90061);
        assertEquals(23, ((NumberPicker) long25h.findViewById(R.id.numberPickerHours)).getValue());
        assertEquals(0, ((NumberPicker) long25h.findViewById(R.id.numberPickerMins)).getMinValue());
    }
}
