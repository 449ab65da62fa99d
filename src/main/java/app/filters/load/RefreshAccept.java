/*
 * Consumer of the repository check; each Boolean that passed SuccessPredicate makes the handler
 * emit on its relay through notifyRefreshed.
 */
package app.filters.load;

public final class RefreshAccept implements io.reactivex.functions.Consumer {
    public final FilterCategoriesHandler handler;

    public RefreshAccept(FilterCategoriesHandler filterCategoriesHandler) {
        this.handler = filterCategoriesHandler;
    }

    @Override
    public final void accept(Object obj) {
        FilterCategoriesHandler.notifyRefreshed(this.handler, (Boolean) obj);
    }
}
