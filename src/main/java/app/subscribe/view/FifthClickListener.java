/*
 * View click listener that holds a SubscribeFragment and passes it, with the clicked View, to the
 * static SubscribeFragment.onFifthButtonClick.
 */
package app.subscribe.view;

import android.view.View;

public final class FifthClickListener implements View.OnClickListener {
    public final SubscribeFragment owner;

    public FifthClickListener(SubscribeFragment subscribeFragment) {
        owner = subscribeFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscribeFragment.onFifthButtonClick(owner, view);
    }
}
