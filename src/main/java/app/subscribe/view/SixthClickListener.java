/*
 * View click listener that holds a SubscribeFragment and hands it, with the clicked View, to the
 * static SubscribeFragment.onSixthButtonClick.
 */
package app.subscribe.view;

import android.view.View;

public final class SixthClickListener implements View.OnClickListener {
    public final SubscribeFragment owner;

    public SixthClickListener(SubscribeFragment subscribeFragment) {
        owner = subscribeFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscribeFragment.onSixthButtonClick(owner, view);
    }
}
