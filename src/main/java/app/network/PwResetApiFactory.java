package app.network;

import and.audm.onboarding.b1_pwreset.model.PwResetApi;

import hg.z_2;

import retrofit2.u_2;

/**
 * Produces PwResetApi from three provided inputs: a retrofit u_2.b_2 builder, a base URL string
 * and a z_2.a_2 converter factory.
 */
public final class PwResetApiFactory implements jd.b_2<PwResetApi> {
    private final PwResetModule module;
    private final xe.a_2<u_2.b_2> retrofitBuilderProvider;
    private final xe.a_2<String> baseUrlProvider;
    private final xe.a_2<z_2.a_2> converterFactoryProvider;

    public PwResetApiFactory(PwResetModule module, xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider, xe.a_2<z_2.a_2> converterFactoryProvider) {
        super();
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    public static PwResetApiFactory create(PwResetModule module, xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider, xe.a_2<z_2.a_2> converterFactoryProvider) {
        return new PwResetApiFactory(module, retrofitBuilderProvider, baseUrlProvider, converterFactoryProvider);
    }

    public static PwResetApi newInstance(PwResetModule module, xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider, xe.a_2<z_2.a_2> converterFactoryProvider) {
        // Resolved left to right, builder then URL then converter factory, all freshly on each
        // get().
        return provideApi(module, retrofitBuilderProvider.get(), baseUrlProvider.get(), converterFactoryProvider.get());
    }

    public static PwResetApi provideApi(PwResetModule module, u_2.b_2 retrofitBuilderProvider, String baseUrlProvider, z_2.a_2 converterFactoryProvider) {
        // The module receives all three resolved values in one call. The message states the rule:
        // providePwResetApi must not return null.
        return jd.d_2.c(module.providePwResetApi(retrofitBuilderProvider, baseUrlProvider, converterFactoryProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PwResetApi get() {
        return newInstance(this.module, this.retrofitBuilderProvider, this.baseUrlProvider, this.converterFactoryProvider);
    }
}
