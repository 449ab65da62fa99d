/*
 * Click listener bound to one LoginFragment; each click forwards the fragment and the clicked view
 * to the static LoginFragment.loginClick.
 */
package app.login.listeners;

import android.view.View;

public final class LoginFirstClickListener implements View.OnClickListener {
    public final LoginFragment viewModel;
    public LoginFirstClickListener(LoginFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        LoginFragment.loginClick(viewModel, view);
    }
}
