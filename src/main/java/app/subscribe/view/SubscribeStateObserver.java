/*
 * LiveData Observer bound to a SubscribeFragment. Each change casts the raw value to
 * SubscribeStateModel, so any other type throws ClassCastException. The cast value then goes to
 * onSubscribeStateChanged.
 */
package app.subscribe.view;

import and.audm.subscribe.viewmodel.SubscribeStateModel;
import androidx.lifecycle.Observer;

public final class SubscribeStateObserver implements Observer {
    public final SubscribeFragment owner;

    public SubscribeStateObserver(SubscribeFragment subscribeFragment) {
        owner = subscribeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SubscribeFragment.onSubscribeStateChanged(owner, (SubscribeStateModel) obj);
    }
}
