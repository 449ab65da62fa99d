/*
 * One shared, stateless factory INSTANCE supplies AppComponentBuilderImpl. The factory is reused,
 * but every get or newInstance call constructs a fresh AppComponentBuilderImpl with no arguments.
 */
package app.billing.revenuecat;

import dagger.internal.Factory;

public final class EmptyDependencyFactory implements Factory<AppComponentBuilderImpl> {
    private static final EmptyDependencyFactory INSTANCE = new EmptyDependencyFactory();

    public static EmptyDependencyFactory getInstance() {
        return INSTANCE;
    }

    public static AppComponentBuilderImpl newInstance() {
        return new AppComponentBuilderImpl();
    }

    @Override
    public AppComponentBuilderImpl get() {
        return newInstance();
    }
}
