/*
 * Runnable holding two Views captured at construction. run hands them, in the same order, to the
 * static SubscribeFragment.onViewPairRun, and it keeps no fragment reference.
 */
package app.subscribe.view;

import android.view.View;

public final class ViewPairRunnable implements Runnable {
    public final View firstView;

    public final View secondView;

    public ViewPairRunnable(View view, View view2) {
        firstView = view;
        secondView = view2;
    }

    @Override
    public final void run() {
        SubscribeFragment.onViewPairRun(firstView, secondView);
    }
}
