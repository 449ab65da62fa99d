package app.alarm;

/**
 * Supplies the alarm data source from AlarmModule. createAlarmProcessor() runs on every get(), so
 * each call may build a new one.
 */
public final class ProvidedFlowFactory implements jd.b_2<te.a_2<AlarmCountData>> {
    private final AlarmModule moduleProvider;

    public ProvidedFlowFactory(AlarmModule moduleProvider) {
        super();
        this.moduleProvider = moduleProvider;
    }

    public static ProvidedFlowFactory create(AlarmModule moduleProvider) {
        return new ProvidedFlowFactory(moduleProvider);
    }

    public static te.a_2<AlarmCountData> provideFlow(AlarmModule module) {
        return provideCheckedFlow(module);
    }

    public static te.a_2<AlarmCountData> provideCheckedFlow(AlarmModule module) {
        // The message states the rule: createAlarmProcessor() must not return null.
        return jd.d_2.c(module.createAlarmProcessor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public te.a_2<AlarmCountData> get() {
        return provideFlow(this.moduleProvider);
    }
}
