/*
 * Click listener bound to a popout view, a DiscoverPopoutClick.Type and a url. Each click passes
 * all three, plus the clicked View, to DiscoverPopoutView.handleActionClick.
 */
package app.discover.di2;

import and.audm.discover.popout.DiscoverPopoutView;
import and.audm.discover.popout.model.DiscoverPopoutClick;

import android.view.View;

public final class PopoutShareClickListener implements View.OnClickListener {
    public final DiscoverPopoutView view;
    public final DiscoverPopoutClick.Type type;
    public final String url;

    public PopoutShareClickListener(DiscoverPopoutView view, DiscoverPopoutClick.Type type, String url) {
        this.view = view;
        this.type = type;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        // The parameter shadows the field: this.view is the popout, and view is the clicked View.
        DiscoverPopoutView.handleActionClick(this.view, type, url, view);
    }
}
