package app.discover;

import and.audm.libs_discover.network.DiscoverApiNewDeeplink;
import app.network2.TransformUtil;

/**
 * Each get() builds a new DeeplinkDiscoverApi from the deeplink network API and the transform
 * utility.
 */
public final class DeeplinkApiProvider implements jd.b_2<DiscoverRepository.DeeplinkDiscoverApi> {
    private final xe.a_2<DiscoverApiNewDeeplink> discoverApiNewDeeplinkProvider;
    private final xe.a_2<TransformUtil> transformUtilProvider;

    public DeeplinkApiProvider(xe.a_2<DiscoverApiNewDeeplink> discoverApiNewDeeplinkProvider,
            xe.a_2<TransformUtil> transformUtilProvider) {
        this.discoverApiNewDeeplinkProvider = discoverApiNewDeeplinkProvider;
        this.transformUtilProvider = transformUtilProvider;
    }

    public static DeeplinkApiProvider create(xe.a_2<DiscoverApiNewDeeplink> discoverApiNewDeeplinkProvider,
            xe.a_2<TransformUtil> transformUtilProvider) {
        return new DeeplinkApiProvider(discoverApiNewDeeplinkProvider, transformUtilProvider);
    }

    public static DiscoverRepository.DeeplinkDiscoverApi provideDeeplinkApi(
            xe.a_2<DiscoverApiNewDeeplink> discoverApiNewDeeplinkProvider,
            xe.a_2<TransformUtil> transformUtilProvider) {
        // The network API is resolved before the transform utility, matching the constructor's
        // parameter order.
        return new DiscoverRepository.DeeplinkDiscoverApi(discoverApiNewDeeplinkProvider.get(),
                transformUtilProvider.get());
    }

    @Override
    public DiscoverRepository.DeeplinkDiscoverApi get() {
        return provideDeeplinkApi(discoverApiNewDeeplinkProvider, transformUtilProvider);
    }
}
