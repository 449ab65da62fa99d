/*
 * Supplies the AlarmCountData BehaviorProcessor that AlarmModule.createAlarmProcessor builds.
 * get() goes through provideFlow to provideCheckedFlow, which asks the module again on every call,
 * so nothing is cached here.
 */
package app.alarm;

public final class ProvidedFlowFactory implements dagger.internal.Factory<io.reactivex.processors.BehaviorProcessor<AlarmCountData>> {
    private final AlarmModule moduleProvider;

    public ProvidedFlowFactory(AlarmModule moduleProvider) {
        super();
        this.moduleProvider = moduleProvider;
    }

    public static ProvidedFlowFactory create(AlarmModule moduleProvider) {
        return new ProvidedFlowFactory(moduleProvider);
    }

    public static io.reactivex.processors.BehaviorProcessor<AlarmCountData> provideFlow(AlarmModule module) {
        return provideCheckedFlow(module);
    }

    public static io.reactivex.processors.BehaviorProcessor<AlarmCountData> provideCheckedFlow(AlarmModule module) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so get() never hands out a null processor.
        return dagger.internal.Preconditions.checkNotNull(module.createAlarmProcessor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.processors.BehaviorProcessor<AlarmCountData> get() {
        return provideFlow(this.moduleProvider);
    }
}
