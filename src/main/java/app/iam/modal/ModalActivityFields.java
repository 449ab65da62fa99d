package app.iam.modal;

import and.audm.iam.view.IamModalActivity;

import gd.t_2;

/**
 * Static setters that write the activity's picasso and viewModelFactory fields from outside it.
 */
public final class ModalActivityFields {
    public static void setPresenter(IamModalActivity activity, t_2 picasso) {
        activity.picasso = picasso;
    }

    public static void setInteractor(IamModalActivity activity, IamModalViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
