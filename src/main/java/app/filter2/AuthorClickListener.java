package app.filter2;

import and.audm.filters.refine.RefineActivity;
import android.view.View;

/** The refine screen's author row: a tap goes to the activity's author handler. */
public final class AuthorClickListener implements View.OnClickListener {
    private final RefineActivity activity;

    public AuthorClickListener(RefineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RefineActivity.authorClickHandler(activity, view);
    }
}
