/*
 * Stateless Dagger factory with one shared instance; every get or createDefault call builds a new
 * DeepLinkSubcomponentBuilder with no arguments.
 */
package app.core;

public final class DefaultStateFactory implements dagger.internal.Factory<DeepLinkSubcomponentBuilder> {
    private static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    public static DefaultStateFactory getInstance() {
        return INSTANCE;
    }

    public static DeepLinkSubcomponentBuilder createDefault() {
        return new DeepLinkSubcomponentBuilder();
    }

    @Override
    public DeepLinkSubcomponentBuilder get() {
        return createDefault();
    }
}
