/*
 * Rx consumer that pairs a FilterViewCallback with a fixed FilterType and, for each emitted
 * FilterDataCollection, calls FilterDataLoader.notifyFilterView with all three.
 */
package app.filters;

import and.audm.filters.external_model.FilterDataCollection;

public final class FilterDataConsumer implements io.reactivex.functions.Consumer {
    public final FilterViewCallback owner;
    public final FilterType filters;

    public FilterDataConsumer(FilterViewCallback filterViewCallback, FilterType filterType) {
        this.owner = filterViewCallback;
        this.filters = filterType;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // FilterDataCollection.
        FilterDataLoader.notifyFilterView(this.owner, this.filters, (FilterDataCollection) obj);
    }
}
