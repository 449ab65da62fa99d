/*
 * Two static setters write a Picasso instance and a view-model factory straight into an
 * IamModalActivity's fields, one setter per field.
 */
package app.iam.modal;

import and.audm.iam.view.IamModalActivity;

import com.squareup.picasso.Picasso;

public final class ModalActivityFields {
    public static void setPresenter(IamModalActivity activity, Picasso picasso) {
        activity.mPicasso = picasso;
    }

    public static void setInteractor(IamModalActivity activity, IamModalViewModelFactory viewModelFactory) {
        activity.mVmF = viewModelFactory;
    }
}
