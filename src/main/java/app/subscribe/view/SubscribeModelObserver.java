/*
 * LiveData Observer bound to a SubscribeFragment. Each change casts the raw value to
 * SubscribeModel, so any other type throws ClassCastException. The cast value then goes to
 * onSubscribeModelChanged.
 */
package app.subscribe.view;

import and.audm.subscribe.viewmodel.SubscribeModel;
import androidx.lifecycle.Observer;

public final class SubscribeModelObserver implements Observer {
    public final SubscribeFragment owner;

    public SubscribeModelObserver(SubscribeFragment subscribeFragment) {
        owner = subscribeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscribeFragment.onSubscribeModelChanged(owner, (SubscribeModel) obj);
    }
}
