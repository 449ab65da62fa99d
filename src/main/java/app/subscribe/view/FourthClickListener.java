/*
 * View click listener that holds a SubscribeFragment and hands it, with the clicked View, to the
 * static SubscribeFragment.onFourthButtonClick.
 */
package app.subscribe.view;

import android.view.View;

public final class FourthClickListener implements View.OnClickListener {
    public final SubscribeFragment owner;

    public FourthClickListener(SubscribeFragment subscribeFragment) {
        owner = subscribeFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscribeFragment.onFourthButtonClick(owner, view);
    }
}
