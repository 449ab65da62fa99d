/*
 * Dagger factory for DiscoverDetailsInteractor, built on top of a PublicationListsInteractor and a
 * DiscoverApi_Piecemeal. get() and the static newDetailsInteractor share one construction path,
 * and each call resolves both providers and returns a new interactor.
 */
package app.discover;

import and.audm.discover.model.DiscoverApi_Piecemeal;

public final class DiscoverRepositoryProvider implements dagger.internal.Factory<DiscoverDetailsInteractor> {
    /**
     * Supplies the PublicationListsInteractor, the type that DiscoverRepositoryFactory builds. It
     * is resolved on each construction, not when this factory is created.
     */
    private final javax.inject.Provider<PublicationListsInteractor> publicationListsInteractorProvider;
    private final javax.inject.Provider<DiscoverApi_Piecemeal> apiProvider;

    public DiscoverRepositoryProvider(javax.inject.Provider<PublicationListsInteractor> publicationListsInteractorProvider,
            javax.inject.Provider<DiscoverApi_Piecemeal> apiProvider) {
        this.publicationListsInteractorProvider = publicationListsInteractorProvider;
        this.apiProvider = apiProvider;
    }

    public static DiscoverRepositoryProvider create(javax.inject.Provider<PublicationListsInteractor> publicationListsInteractorProvider,
            javax.inject.Provider<DiscoverApi_Piecemeal> apiProvider) {
        return new DiscoverRepositoryProvider(publicationListsInteractorProvider, apiProvider);
    }

    public static DiscoverDetailsInteractor newDetailsInteractor(
            javax.inject.Provider<PublicationListsInteractor> publicationListsInteractorProvider,
            javax.inject.Provider<DiscoverApi_Piecemeal> apiProvider) {
        // The order follows the constructor: the lists interactor first, the API second.
        return new DiscoverDetailsInteractor(publicationListsInteractorProvider.get(), apiProvider.get());
    }

    @Override
    public DiscoverDetailsInteractor get() {
        return newDetailsInteractor(publicationListsInteractorProvider, apiProvider);
    }
}
