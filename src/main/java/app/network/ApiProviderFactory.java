/*
 * Supplies an AccountCallback by handing a PwResetView from its provider to
 * PwResetModule.providePwResetView. get() goes through newInstance, which resolves the view once
 * per call, and then provideApi, which throws NullPointerException with the checkNotNull message
 * if the module returns null. Each get() asks the module again rather than reusing an earlier
 * result.
 */
package app.network;

import account.auth.AccountCallback;

import pwreset.view.PwResetView;

public final class ApiProviderFactory implements dagger.internal.Factory<AccountCallback> {
    private final PwResetModule module;
    private final javax.inject.Provider<PwResetView> apiProvider;

    public ApiProviderFactory(PwResetModule module, javax.inject.Provider<PwResetView> apiProvider) {
        super();
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static ApiProviderFactory create(PwResetModule module, javax.inject.Provider<PwResetView> apiProvider) {
        return new ApiProviderFactory(module, apiProvider);
    }

    public static AccountCallback newInstance(PwResetModule module, javax.inject.Provider<PwResetView> apiProvider) {
        return provideApi(module, apiProvider.get());
    }

    public static AccountCallback provideApi(PwResetModule module, PwResetView apiProvider) {
        return dagger.internal.Preconditions.checkNotNull(module.providePwResetView(apiProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountCallback get() {
        return newInstance(this.module, this.apiProvider);
    }
}
