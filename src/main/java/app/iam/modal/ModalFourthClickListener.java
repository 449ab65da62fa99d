/*
 * Holds an IamModalActivity and forwards every click, together with the clicked view, to the
 * static IamModalActivity.onDismissClick for that activity.
 */
package app.iam.modal;

import and.audm.iam.view.IamModalActivity;

import android.view.View;

public final class ModalFourthClickListener implements android.view.View.OnClickListener {
    public final IamModalActivity activity;

    public ModalFourthClickListener(IamModalActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IamModalActivity.onDismissClick(activity, view);
    }
}
