/*
 * Dagger factory that obtains an IamModalView from the module's provideIamModalPresenter, passing
 * the activity resolved from its provider. A null result is rejected before it is returned.
 */
package app.iam;

import and.audm.iam.view.IamModalActivity;

import app.iam.modal.IamModalView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IamModalHelperFactory implements Factory<IamModalView> {
    private final IamModalProvider module;
    private final Provider<IamModalActivity> activity;

    public IamModalHelperFactory(
            IamModalProvider module,
            Provider<IamModalActivity> activity) {
        this.module = module;
        this.activity = activity;
    }

    public static IamModalHelperFactory create(
            IamModalProvider module,
            Provider<IamModalActivity> activity) {
        return new IamModalHelperFactory(module, activity);
    }

    public static IamModalView provideInstance(
            IamModalProvider module,
            Provider<IamModalActivity> activity) {
        // The activity provider is resolved on every request, so each call hands the module the
        // activity available at that moment.
        return proxyProvideHelper(module, activity.get());
    }

    /**
     * checkNotNull throws a NullPointerException with the given message when the module returns
     * null.
     */
    public static IamModalView proxyProvideHelper(IamModalProvider instance, IamModalActivity activity) {
        return Preconditions.checkNotNull(
                instance.provideIamModalPresenter(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IamModalView get() {
        return provideInstance(module, activity);
    }
}
