/*
 * Lifecycle observer that casts each emitted value to IamModalViewEntity and passes it to
 * IamModalActivity.onStateEmitted; any value of another type throws ClassCastException.
 */
package app.iam.modal;

import and.audm.iam.view.IamModalActivity;

import androidx.lifecycle.Observer;

public final class ModalStateObserver implements androidx.lifecycle.Observer {
    public final IamModalActivity activity;

    public ModalStateObserver(IamModalActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        IamModalActivity.onStateEmitted(activity, (IamModalViewEntity) obj);
    }
}
