/*
 * Holds a DiscoverAdapter and forwards each click, with the clicked view, to the static
 * DiscoverAdapter.onRetryClick.
 */
package app.discover3;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {
    public final DiscoverAdapter adapter;

    public AdapterClickListener(DiscoverAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        DiscoverAdapter.onRetryClick(this.adapter, view);
    }
}
