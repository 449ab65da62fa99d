/*
 * Consumer used in doOnNext of the category fetch; it casts each item to FilterCategoriesResponse
 * and has the handler store its publishers, narrators and authors in the repository.
 */
package app.filters.load;

import and.audm.filters.network.model.FilterCategoriesResponse;

public final class NarratorStorageAccept implements io.reactivex.functions.Consumer {
    public final FilterCategoriesHandler handler;

    public NarratorStorageAccept(FilterCategoriesHandler filterCategoriesHandler) {
        this.handler = filterCategoriesHandler;
    }

    @Override
    public final void accept(Object obj) {
        FilterCategoriesHandler.storeCategories(this.handler, (FilterCategoriesResponse) obj);
    }
}
