/*
 * View click listener that holds a SubscribeFragment and hands it, with the clicked View, to the
 * static SubscribeFragment.onThirdButtonClick.
 */
package app.subscribe.view;

import android.view.View;

public final class ThirdClickListener implements View.OnClickListener {
    public final SubscribeFragment owner;

    public ThirdClickListener(SubscribeFragment subscribeFragment) {
        owner = subscribeFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscribeFragment.onThirdButtonClick(owner, view);
    }
}
