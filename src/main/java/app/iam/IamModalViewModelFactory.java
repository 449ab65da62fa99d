/*
 * Dagger factory that obtains a LogSink from the module's provideIamModalView, passing the
 * activity resolved from its provider. A null result is rejected before it is returned.
 */
package app.iam;

import and.audm.iam.view.IamModalActivity;

import app.listener.LogSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IamModalViewModelFactory implements Factory<LogSink> {
    private final IamModalProvider module;
    private final Provider<IamModalActivity> activity;

    public IamModalViewModelFactory(
            IamModalProvider module,
            Provider<IamModalActivity> activity) {
        this.module = module;
        this.activity = activity;
    }

    public static IamModalViewModelFactory create(
            IamModalProvider module,
            Provider<IamModalActivity> activity) {
        return new IamModalViewModelFactory(module, activity);
    }

    public static LogSink provideInstance(
            IamModalProvider module,
            Provider<IamModalActivity> activity) {
        // The activity provider is resolved on every request, so each call hands the module the
        // activity available at that moment.
        return proxyProvideViewModel(module, activity.get());
    }

    /**
     * checkNotNull throws a NullPointerException with the given message when the module returns
     * null.
     */
    public static LogSink proxyProvideViewModel(IamModalProvider instance, IamModalActivity activity) {
        return Preconditions.checkNotNull(
                instance.provideIamModalView(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LogSink get() {
        return provideInstance(module, activity);
    }
}
