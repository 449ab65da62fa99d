package app.discover3;

import and.audm.discover.model.DiscoverFilterData;

public final class FilterObserver implements androidx.lifecycle.x_2 {
    public final DiscoverFragment fragment;

    public FilterObserver(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        // Any value other than DiscoverFilterData fails here with ClassCastException.
        DiscoverFragment.onFilterDataChanged(fragment, (DiscoverFilterData) o);
    }
}
