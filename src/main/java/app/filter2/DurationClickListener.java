package app.filter2;

import and.audm.filters.refine.RefineActivity;
import android.view.View;

/** The refine screen's duration row: a tap goes to the activity's duration handler. */
public final class DurationClickListener implements View.OnClickListener {
    private final RefineActivity activity;

    public DurationClickListener(RefineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RefineActivity.durationClickHandler(activity, view);
    }
}
