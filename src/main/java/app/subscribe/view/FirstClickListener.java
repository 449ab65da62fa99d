/*
 * View click listener that holds a SubscribeFragment and hands it, with the clicked View, to the
 * static SubscribeFragment.onFirstButtonClick.
 */
package app.subscribe.view;

import android.view.View;

public final class FirstClickListener implements View.OnClickListener {
    public final SubscribeFragment owner;

    public FirstClickListener(SubscribeFragment subscribeFragment) {
        owner = subscribeFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscribeFragment.onFirstButtonClick(owner, view);
    }
}
