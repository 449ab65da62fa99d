/*
 * Dagger factory for PublicationListsInteractor. get() forwards both providers to the static
 * newPublicationListsInteractor, which resolves a DiscoverApi_Piecemeal and a
 * PublicationRepository and constructs a new interactor on each call.
 */
package app.discover;

import and.audm.discover.model.DiscoverApi_Piecemeal;
import app.cache.paragraph.PublicationRepository;

public final class DiscoverRepositoryFactory implements dagger.internal.Factory<PublicationListsInteractor> {
    private final javax.inject.Provider<DiscoverApi_Piecemeal> apiProvider;
    private final javax.inject.Provider<PublicationRepository> dataSourceProvider;

    public DiscoverRepositoryFactory(javax.inject.Provider<DiscoverApi_Piecemeal> apiProvider,
            javax.inject.Provider<PublicationRepository> dataSourceProvider) {
        this.apiProvider = apiProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static DiscoverRepositoryFactory create(javax.inject.Provider<DiscoverApi_Piecemeal> apiProvider,
            javax.inject.Provider<PublicationRepository> dataSourceProvider) {
        return new DiscoverRepositoryFactory(apiProvider, dataSourceProvider);
    }

    public static PublicationListsInteractor newPublicationListsInteractor(
            javax.inject.Provider<DiscoverApi_Piecemeal> apiProvider, javax.inject.Provider<PublicationRepository> dataSourceProvider) {
        // The API client is passed first and the repository second, matching the interactor's
        // constructor. This factory builds the type that DiscoverRepositoryProvider takes as its
        // first input.
        return new PublicationListsInteractor(apiProvider.get(), dataSourceProvider.get());
    }

    @Override
    public PublicationListsInteractor get() {
        return newPublicationListsInteractor(apiProvider, dataSourceProvider);
    }
}
