/*
 * LiveData observer bound to one LoginFragment; it casts each emitted value to Boolean and passes
 * it, with the fragment, to LoginFragment.ableToLoginChange.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

public final class LoginEnabledObserver implements Observer {
    public final LoginFragment viewModel;
    public LoginEnabledObserver(LoginFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object aBoolean) {
        LoginFragment.ableToLoginChange(viewModel, (Boolean) aBoolean);
    }
}
