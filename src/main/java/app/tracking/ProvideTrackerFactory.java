package app.tracking;

import account.auth.AccountCallback;
import signup.CreateAccountFragment;

/**
 * Builds an AccountCallback from CreateAccountFragment. The fragment is taken from
 * fragmentProvider on every get, so each call builds a new callback.
 */
public final class ProvideTrackerFactory implements jd.b_2<AccountCallback> {
    private final TrackingModule module;
    private final xe.a_2<CreateAccountFragment> fragmentProvider;

    public ProvideTrackerFactory(TrackingModule module, xe.a_2<CreateAccountFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static ProvideTrackerFactory create(TrackingModule module, xe.a_2<CreateAccountFragment> fragmentProvider) {
        return new ProvideTrackerFactory(module, fragmentProvider);
    }

    public static AccountCallback provideTracker(TrackingModule module, xe.a_2<CreateAccountFragment> fragmentProvider) {
        CreateAccountFragment dlg = fragmentProvider.get();
        return provideTrackerValue(module, dlg);
    }

    public static AccountCallback provideTrackerValue(TrackingModule module, CreateAccountFragment fragment) {
        AccountCallback callback = module.provideAccountCallback(fragment);
        // The callback is returned through jd.d_2.c, together with a message about a null result
        // from a non-nullable provider.
        return jd.d_2.c(callback, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountCallback get() {
        return provideTracker(this.module, this.fragmentProvider);
    }
}
