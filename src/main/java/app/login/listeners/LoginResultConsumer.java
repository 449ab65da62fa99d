package app.login.listeners;

import ce.f_2;

import qc.c_2;

/**
 * Casts each result to c_2 before passing it to textChange.
 */
public final class LoginResultConsumer implements f_2 {
    public final LoginFragment viewModel;

    public LoginResultConsumer(LoginFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object result) {
        LoginFragment.textChange(viewModel, (c_2) result);
    }
}
