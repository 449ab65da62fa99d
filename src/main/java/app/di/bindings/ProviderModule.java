package app.di.bindings;

import app.account.AccountSettingsFragment;

/**
 * Binds AccountSettingsFragment as the type argument, and Builder fixes the same type.
 */
public interface ProviderModule extends hd.b_2<AccountSettingsFragment> {

	abstract class Builder extends hd.b_2.a_2<AccountSettingsFragment> {}
}
