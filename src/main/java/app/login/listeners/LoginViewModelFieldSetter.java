/*
 * Writes the given factory straight into the fragment's mLogInViewModelFactory field, replacing
 * any value it held.
 */
package app.login.listeners;

import and.audm.onboarding.b1_login.viewmodel.LogInViewModelFactory;

public final class LoginViewModelFieldSetter {
    public static void injectViewModelFactory(LoginFragment instance, LogInViewModelFactory viewModelFactory) {
        instance.mLogInViewModelFactory = viewModelFactory;
    }
}
