/*
 * Connects a LiveData of RefineData to the refine activity it was built with: each onChanged call
 * passes that activity and the new value to RefineActivity.applyCountsTo.
 */
package app.filter2;

import and.audm.filters.refine.RefineActivity;
import androidx.lifecycle.Observer;

/** Hands each new RefineData to the refine screen's counts. */
public final class RefineDataObserver implements Observer<RefineData> {
    private final RefineActivity activity;

    public RefineDataObserver(RefineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(RefineData data) {
        RefineActivity.applyCountsTo(activity, data);
    }
}
