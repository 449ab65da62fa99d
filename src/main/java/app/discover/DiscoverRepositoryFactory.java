package app.discover;

import and.audm.libs_discover.network.DiscoverApi_Piecemeal;
import app.cache.paragraph.PublicationRepository;

/**
 * Each get() builds a new PublicationListsInteractor from the piecemeal API and the publication
 * repository.
 */
public final class DiscoverRepositoryFactory implements jd.b_2<PublicationListsInteractor> {
    private final xe.a_2<DiscoverApi_Piecemeal> apiProvider;
    private final xe.a_2<PublicationRepository> dataSourceProvider;

    public DiscoverRepositoryFactory(xe.a_2<DiscoverApi_Piecemeal> apiProvider,
            xe.a_2<PublicationRepository> dataSourceProvider) {
        this.apiProvider = apiProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static DiscoverRepositoryFactory create(xe.a_2<DiscoverApi_Piecemeal> apiProvider,
            xe.a_2<PublicationRepository> dataSourceProvider) {
        return new DiscoverRepositoryFactory(apiProvider, dataSourceProvider);
    }

    public static PublicationListsInteractor newPublicationListsInteractor(
            xe.a_2<DiscoverApi_Piecemeal> apiProvider, xe.a_2<PublicationRepository> dataSourceProvider) {
        // The API provider is read before the repository provider, matching the constructor's
        // parameter order.
        return new PublicationListsInteractor(apiProvider.get(), dataSourceProvider.get());
    }

    @Override
    public PublicationListsInteractor get() {
        return newPublicationListsInteractor(apiProvider, dataSourceProvider);
    }
}
