package app.discover;

import and.audm.libs_discover.network.DiscoverApi_Piecemeal;

/**
 * Each get() builds a new DiscoverDetailsInteractor on top of a PublicationListsInteractor and the
 * piecemeal API.
 */
public final class DiscoverRepositoryProvider implements jd.b_2<DiscoverDetailsInteractor> {
    private final xe.a_2<PublicationListsInteractor> publicationListsInteractorProvider;
    private final xe.a_2<DiscoverApi_Piecemeal> apiProvider;

    public DiscoverRepositoryProvider(xe.a_2<PublicationListsInteractor> publicationListsInteractorProvider,
            xe.a_2<DiscoverApi_Piecemeal> apiProvider) {
        this.publicationListsInteractorProvider = publicationListsInteractorProvider;
        this.apiProvider = apiProvider;
    }

    public static DiscoverRepositoryProvider create(xe.a_2<PublicationListsInteractor> publicationListsInteractorProvider,
            xe.a_2<DiscoverApi_Piecemeal> apiProvider) {
        return new DiscoverRepositoryProvider(publicationListsInteractorProvider, apiProvider);
    }

    public static DiscoverDetailsInteractor newDetailsInteractor(
            xe.a_2<PublicationListsInteractor> publicationListsInteractorProvider,
            xe.a_2<DiscoverApi_Piecemeal> apiProvider) {
        // The publication lists interactor is resolved before the API, matching the constructor's
        // parameter order.
        return new DiscoverDetailsInteractor(publicationListsInteractorProvider.get(), apiProvider.get());
    }

    @Override
    public DiscoverDetailsInteractor get() {
        return newDetailsInteractor(publicationListsInteractorProvider, apiProvider);
    }
}
