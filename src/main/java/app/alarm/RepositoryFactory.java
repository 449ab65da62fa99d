package app.alarm;

/**
 * Builds a new AlarmCountdownController on every get(). Any reuse of the inputs depends on the two
 * providers.
 */
public final class RepositoryFactory implements jd.b_2<AlarmCountdownController> {
    private final xe.a_2<te.a_2<AlarmCountData>> providerOfProvider;
    private final xe.a_2<PlayTypePrefs> dependencyProvider;

    public RepositoryFactory(xe.a_2<te.a_2<AlarmCountData>> providerOfProvider, xe.a_2<PlayTypePrefs> dependencyProvider) {
        super();
        this.providerOfProvider = providerOfProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static RepositoryFactory create(xe.a_2<te.a_2<AlarmCountData>> providerOfProvider, xe.a_2<PlayTypePrefs> dependencyProvider) {
        return new RepositoryFactory(providerOfProvider, dependencyProvider);
    }

    public static AlarmCountdownController newInstance(xe.a_2<te.a_2<AlarmCountData>> providerOfProvider, xe.a_2<PlayTypePrefs> dependencyProvider) {
        // Both providers are resolved on each call, in argument order, before the controller is
        // constructed.
        return new AlarmCountdownController(providerOfProvider.get(), dependencyProvider.get());
    }

    @Override
    public AlarmCountdownController get() {
        return newInstance(providerOfProvider, dependencyProvider);
    }
}
