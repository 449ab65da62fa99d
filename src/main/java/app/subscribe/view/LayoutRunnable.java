/*
 * Runnable that captures a View, a LinearLayout and the owning SubscribeFragment. When run, it
 * passes all three unchanged to the static SubscribeFragment.onLayoutRun, and nothing is read
 * before then.
 */
package app.subscribe.view;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutRunnable implements Runnable {
    public final View view;

    public final LinearLayout layout;

    public final SubscribeFragment owner;

    public LayoutRunnable(View view, LinearLayout linearLayout, SubscribeFragment subscribeFragment) {
        this.view = view;
        layout = linearLayout;
        owner = subscribeFragment;
    }

    @Override
    public final void run() {
        SubscribeFragment.onLayoutRun(view, layout, owner);
    }
}
