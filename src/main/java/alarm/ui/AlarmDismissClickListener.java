/*
 * Forwards a view click to the fragment's static dismiss handler, passing the fragment held since
 * construction and the clicked view unchanged.
 */
package alarm.ui;

import android.view.View;

public final class AlarmDismissClickListener implements View.OnClickListener {
    public final AlarmPlayOptionsFragment fragment;

    public AlarmDismissClickListener(AlarmPlayOptionsFragment alarmPlayOptionsFragment) {
        this.fragment = alarmPlayOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        AlarmPlayOptionsFragment.onDismissClick(this.fragment, view);
    }
}
