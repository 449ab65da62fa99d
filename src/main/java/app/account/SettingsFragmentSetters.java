/*
 * Static setters that write injected dependencies straight into AccountSettingsFragment fields,
 * one setter per dependency; each overwrites the field, so the fragment sees a dependency only
 * after its setter has run.
 */
package app.account;

import androidx.fragment.app.Fragment;

import io.intercom.android.sdk.Intercom;

import app.core.LogoutManager;

public final class SettingsFragmentSetters {
    public static void injectChildFragmentInjector(AccountSettingsFragment accountSettingsFragment, dagger.android.DispatchingAndroidInjector<Object> fVar) {
        accountSettingsFragment.childFragmentInjector = fVar;
    }

    public static void injectAccountLogic(AccountSettingsFragment accountSettingsFragment, AccountLogic accountLogic) {
        accountSettingsFragment.mAccountLogic = accountLogic;
    }

    public static void injectIntercom(AccountSettingsFragment accountSettingsFragment, Intercom intercom) {
        accountSettingsFragment.mIntercom = intercom;
    }

    /**
     * Stores the LogoutManager into the field named mLogoutLogic; the parameter type and the field
     * name differ, so search by field when tracing its use.
     */
    public static void injectLogoutLogic(AccountSettingsFragment accountSettingsFragment, LogoutManager logoutManager) {
        accountSettingsFragment.mLogoutLogic = logoutManager;
    }
}
