/*
 * Supplies the AccountCallback for the account-creation screen by passing the
 * CreateAccountFragment from its provider to TrackingModule.provideAccountCallback. get goes
 * through provideTracker, which resolves the fragment, and then through provideTrackerValue, which
 * calls the module and rejects a null result.
 */
package app.tracking;

import account.auth.AccountCallback;
import signup.CreateAccountFragment;

public final class ProvideTrackerFactory implements dagger.internal.Factory<AccountCallback> {
    private final TrackingModule module;
    private final javax.inject.Provider<CreateAccountFragment> fragmentProvider;

    public ProvideTrackerFactory(TrackingModule module, javax.inject.Provider<CreateAccountFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static ProvideTrackerFactory create(TrackingModule module, javax.inject.Provider<CreateAccountFragment> fragmentProvider) {
        return new ProvideTrackerFactory(module, fragmentProvider);
    }

    public static AccountCallback provideTracker(TrackingModule module, javax.inject.Provider<CreateAccountFragment> fragmentProvider) {
        // The fragment is fetched on every call, so each callback is built around whatever
        // instance the provider returns at that moment.
        CreateAccountFragment dlg = fragmentProvider.get();
        return provideTrackerValue(module, dlg);
    }

    public static AccountCallback provideTrackerValue(TrackingModule module, CreateAccountFragment fragment) {
        AccountCallback callback = module.provideAccountCallback(fragment);
        // The callback is returned through dagger.internal.Preconditions.checkNotNull, together with a message about a null result
        // from a non-nullable provider.
        return dagger.internal.Preconditions.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountCallback get() {
        return provideTracker(this.module, this.fragmentProvider);
    }
}
