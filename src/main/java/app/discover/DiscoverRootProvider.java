package app.discover;

/**
 * Each get() builds a new DiscoverRepository from a deeplink API and a search API. The deeplink
 * API is resolved first.
 */
public final class DiscoverRootProvider implements jd.b_2<DiscoverRepository> {
    private final xe.a_2<DiscoverRepository.DeeplinkDiscoverApi> deeplinkDiscoverBackendInteractorProvider;
    private final xe.a_2<DiscoverRepository.SearchDiscoverApi> searchQueryBackendInteractorProvider;

    public DiscoverRootProvider(
            xe.a_2<DiscoverRepository.DeeplinkDiscoverApi> deeplinkDiscoverBackendInteractorProvider,
            xe.a_2<DiscoverRepository.SearchDiscoverApi> searchQueryBackendInteractorProvider) {
        this.deeplinkDiscoverBackendInteractorProvider = deeplinkDiscoverBackendInteractorProvider;
        this.searchQueryBackendInteractorProvider = searchQueryBackendInteractorProvider;
    }

    public static DiscoverRootProvider create(
            xe.a_2<DiscoverRepository.DeeplinkDiscoverApi> deeplinkDiscoverBackendInteractorProvider,
            xe.a_2<DiscoverRepository.SearchDiscoverApi> searchQueryBackendInteractorProvider) {
        return new DiscoverRootProvider(deeplinkDiscoverBackendInteractorProvider,
                searchQueryBackendInteractorProvider);
    }

    public static DiscoverRepository provideDiscoverRepository(
            xe.a_2<DiscoverRepository.DeeplinkDiscoverApi> deeplinkDiscoverBackendInteractorProvider,
            xe.a_2<DiscoverRepository.SearchDiscoverApi> searchQueryBackendInteractorProvider) {
        // The deeplink API comes first and the search API second, matching the repository
        // constructor.
        return new DiscoverRepository(deeplinkDiscoverBackendInteractorProvider.get(),
                searchQueryBackendInteractorProvider.get());
    }

    @Override
    public DiscoverRepository get() {
        return provideDiscoverRepository(deeplinkDiscoverBackendInteractorProvider,
                searchQueryBackendInteractorProvider);
    }
}
