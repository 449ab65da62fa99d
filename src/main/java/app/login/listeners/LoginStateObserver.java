/*
 * LiveData observer bound to one LoginFragment; it casts each emitted value to LoginData and
 * passes it, with the fragment, to LoginFragment.stateChange.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import login.LoginData;

public final class LoginStateObserver implements Observer {
    public final LoginFragment viewModel;
    public LoginStateObserver(LoginFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object data) {
        LoginFragment.stateChange(viewModel, (LoginData) data);
    }
}
