/*
 * Dagger factory for DiscoverRepository, which joins a DeeplinkDiscoverApi (the type
 * DeeplinkApiProvider builds) and a SearchDiscoverApi (the type DiscoverComponentProvider builds).
 * The static create stores the providers and get() passes them to provideDiscoverRepository. That
 * method resolves both and constructs a new repository per call.
 */
package app.discover;

public final class DiscoverRootProvider implements dagger.internal.Factory<DiscoverRepository> {
    private final javax.inject.Provider<DiscoverRepository.DeeplinkDiscoverApi> deeplinkDiscoverBackendInteractorProvider;
    private final javax.inject.Provider<DiscoverRepository.SearchDiscoverApi> searchQueryBackendInteractorProvider;

    public DiscoverRootProvider(
            javax.inject.Provider<DiscoverRepository.DeeplinkDiscoverApi> deeplinkDiscoverBackendInteractorProvider,
            javax.inject.Provider<DiscoverRepository.SearchDiscoverApi> searchQueryBackendInteractorProvider) {
        this.deeplinkDiscoverBackendInteractorProvider = deeplinkDiscoverBackendInteractorProvider;
        this.searchQueryBackendInteractorProvider = searchQueryBackendInteractorProvider;
    }

    public static DiscoverRootProvider create(
            javax.inject.Provider<DiscoverRepository.DeeplinkDiscoverApi> deeplinkDiscoverBackendInteractorProvider,
            javax.inject.Provider<DiscoverRepository.SearchDiscoverApi> searchQueryBackendInteractorProvider) {
        return new DiscoverRootProvider(deeplinkDiscoverBackendInteractorProvider,
                searchQueryBackendInteractorProvider);
    }

    public static DiscoverRepository provideDiscoverRepository(
            javax.inject.Provider<DiscoverRepository.DeeplinkDiscoverApi> deeplinkDiscoverBackendInteractorProvider,
            javax.inject.Provider<DiscoverRepository.SearchDiscoverApi> searchQueryBackendInteractorProvider) {
        // The deeplink API comes first and the search API second, as the constructor expects.
        // Because both are resolved here, a failure in either builder surfaces from get().
        return new DiscoverRepository(deeplinkDiscoverBackendInteractorProvider.get(),
                searchQueryBackendInteractorProvider.get());
    }

    @Override
    public DiscoverRepository get() {
        return provideDiscoverRepository(deeplinkDiscoverBackendInteractorProvider,
                searchQueryBackendInteractorProvider);
    }
}
