/*
 * View click listener that holds a SubscribeFragment and hands it, with the clicked View, to the
 * static SubscribeFragment.onSecondButtonClick.
 */
package app.subscribe.view;

import android.view.View;

public final class SecondClickListener implements View.OnClickListener {
    public final SubscribeFragment owner;

    public SecondClickListener(SubscribeFragment subscribeFragment) {
        owner = subscribeFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscribeFragment.onSecondButtonClick(owner, view);
    }
}
