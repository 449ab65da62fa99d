/*
 * Final consumer of the category fetch on the ui scheduler; it casts each item to
 * FilterCategoriesResponse and, through notifySaved, makes the handler emit on its relay.
 */
package app.filters.load;

import and.audm.filters.network.model.FilterCategoriesResponse;

public final class PublisherStorageAccept implements io.reactivex.functions.Consumer {
    public final FilterCategoriesHandler handler;

    public PublisherStorageAccept(FilterCategoriesHandler filterCategoriesHandler) {
        this.handler = filterCategoriesHandler;
    }

    @Override
    public final void accept(Object obj) {
        FilterCategoriesHandler.notifySaved(this.handler, (FilterCategoriesResponse) obj);
    }
}
