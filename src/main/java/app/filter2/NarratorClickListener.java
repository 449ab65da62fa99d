package app.filter2;

import and.audm.filters.refine.RefineActivity;
import android.view.View;

/** The refine screen's narrator row: a tap goes to the activity's narrator handler. */
public final class NarratorClickListener implements View.OnClickListener {
    private final RefineActivity activity;

    public NarratorClickListener(RefineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RefineActivity.narratorClickHandler(activity, view);
    }
}
