/*
 * Preference click callback that hands the clicked preference and its owner fragment to
 * AccountSettingsFragment.onMessengerPreferenceClick and returns that result, which tells the
 * preference framework whether the click was handled.
 */
package app.account;

import androidx.preference.Preference;

public final class MessengerPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final AccountSettingsFragment owner;

    public MessengerPreferenceClickListener(AccountSettingsFragment owner) {
        this.owner = owner;
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        return AccountSettingsFragment.onMessengerPreferenceClick(this.owner, preference);
    }
}
