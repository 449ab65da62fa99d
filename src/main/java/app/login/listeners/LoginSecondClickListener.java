/*
 * Click listener bound to one LoginFragment; each click forwards the fragment and the clicked view
 * to the static LoginFragment.backClick.
 */
package app.login.listeners;

import android.view.View;

public final class LoginSecondClickListener implements View.OnClickListener {
    public final LoginFragment viewModel;
    public LoginSecondClickListener(LoginFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        LoginFragment.backClick(viewModel, view);
    }
}
