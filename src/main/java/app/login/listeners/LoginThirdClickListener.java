/*
 * Click listener bound to one LoginFragment; each click forwards the fragment and the clicked view
 * to the static LoginFragment.resetPwClick.
 */
package app.login.listeners;

import android.view.View;

public final class LoginThirdClickListener implements View.OnClickListener {
    public final LoginFragment viewModel;
    public LoginThirdClickListener(LoginFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        LoginFragment.resetPwClick(viewModel, view);
    }
}
