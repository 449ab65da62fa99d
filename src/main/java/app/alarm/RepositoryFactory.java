/*
 * Builds an AlarmCountdownController from two providers, one for the AlarmCountData
 * BehaviorProcessor and one for PlayTypePrefs. get() hands both providers to newInstance, which
 * resolves each once and passes the results to the controller constructor, so every get() yields a
 * new controller.
 */
package app.alarm;

public final class RepositoryFactory implements dagger.internal.Factory<AlarmCountdownController> {
    /**
     * Supplies the processor passed as the controller's first constructor argument.
     */
    private final javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<AlarmCountData>> providerOfProvider;
    private final javax.inject.Provider<PlayTypePrefs> dependencyProvider;

    public RepositoryFactory(javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<AlarmCountData>> providerOfProvider, javax.inject.Provider<PlayTypePrefs> dependencyProvider) {
        super();
        this.providerOfProvider = providerOfProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static RepositoryFactory create(javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<AlarmCountData>> providerOfProvider, javax.inject.Provider<PlayTypePrefs> dependencyProvider) {
        return new RepositoryFactory(providerOfProvider, dependencyProvider);
    }

    public static AlarmCountdownController newInstance(javax.inject.Provider<io.reactivex.processors.BehaviorProcessor<AlarmCountData>> providerOfProvider, javax.inject.Provider<PlayTypePrefs> dependencyProvider) {
        // The processor is resolved before the prefs, in constructor argument order; no null check
        // is applied to either value here.
        return new AlarmCountdownController(providerOfProvider.get(), dependencyProvider.get());
    }

    @Override
    public AlarmCountdownController get() {
        return newInstance(providerOfProvider, dependencyProvider);
    }
}
