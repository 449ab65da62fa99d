/*
 * RxJava consumer holding one LoginFragment; each event goes, with that fragment, to the static
 * LoginFragment.textChange, and an item of any other type throws ClassCastException.
 */
package app.login.listeners;

import io.reactivex.functions.Consumer;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

/**
 * Casts each result to TextViewTextChangeEvent before passing it to textChange.
 */
public final class LoginResultConsumer implements Consumer {
    public final LoginFragment viewModel;

    public LoginResultConsumer(LoginFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object result) {
        LoginFragment.textChange(viewModel, (TextViewTextChangeEvent) result);
    }
}
