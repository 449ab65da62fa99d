/*
 * RxJava Consumer bound to a PublicationListsInteractor. Each PublicationListsResponse_new it
 * receives is handed, with that interactor, to PublicationListsInteractor.storePublicationLists.
 */
package app.discover;

import and.audm.article.backend_model_new.PublicationListsResponse_new;

public final class PublicationListsConsumer implements io.reactivex.functions.Consumer {
    public final PublicationListsInteractor owner;

    public PublicationListsConsumer(PublicationListsInteractor owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        PublicationListsInteractor.storePublicationLists(owner, (PublicationListsResponse_new) o);
    }
}
