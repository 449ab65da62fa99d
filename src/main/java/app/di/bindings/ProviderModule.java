/*
 * Declares an AndroidInjector for AccountSettingsFragment together with its abstract builder type.
 */
package app.di.bindings;

import app.account.AccountSettingsFragment;

public interface ProviderModule extends dagger.android.AndroidInjector<AccountSettingsFragment> {

	abstract class Builder extends dagger.android.AndroidInjector.Builder<AccountSettingsFragment> {}
}
