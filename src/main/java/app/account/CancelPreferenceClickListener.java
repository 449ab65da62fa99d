/*
 * Preference click callback that delegates to AccountSettingsFragment.onCancelPreferenceClick with
 * its owner fragment and returns that result, which tells the preference framework whether the
 * click was handled.
 */
package app.account;

import androidx.preference.Preference;

public final class CancelPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final AccountSettingsFragment owner;

    public CancelPreferenceClickListener(AccountSettingsFragment owner) {
        this.owner = owner;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        return AccountSettingsFragment.onCancelPreferenceClick(this.owner, preference);
    }
}
