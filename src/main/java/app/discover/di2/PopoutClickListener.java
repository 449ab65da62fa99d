/*
 * Click listener bound to a popout view and a url. On click it passes both, plus the clicked View,
 * to DiscoverPopoutView.handleQueueModifierClick.
 */
package app.discover.di2;

import and.audm.discover.popout.DiscoverPopoutView;

import android.view.View;

public final class PopoutClickListener implements View.OnClickListener {
    public final DiscoverPopoutView view;
    public final String url;

    public PopoutClickListener(DiscoverPopoutView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        // The parameter shadows the field: this.view is the popout, and view is the clicked View.
        DiscoverPopoutView.handleQueueModifierClick(this.view, url, view);
    }
}
