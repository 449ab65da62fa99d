/*
 * Holds an IamModalActivity and forwards every click, together with the clicked view, to the
 * static IamModalActivity.onConfirmClick for that activity.
 */
package app.iam.modal;

import and.audm.iam.view.IamModalActivity;

import android.view.View;

public final class ModalThirdClickListener implements android.view.View.OnClickListener {
    public final IamModalActivity activity;

    public ModalThirdClickListener(IamModalActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IamModalActivity.onConfirmClick(activity, view);
    }
}
