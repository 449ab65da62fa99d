/*
 * Lifecycle observer that casts each changed value to DiscoverFilterData and passes it, with the
 * held fragment, to DiscoverFragment.onFilterDataChanged. A value of any other type fails the
 * cast.
 */
package app.discover3;

import and.audm.discover.model.DiscoverFilterData;

public final class FilterObserver implements androidx.lifecycle.Observer {
    public final DiscoverFragment fragment;

    public FilterObserver(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        DiscoverFragment.onFilterDataChanged(fragment, (DiscoverFilterData) o);
    }
}
