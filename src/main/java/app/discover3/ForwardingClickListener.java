/*
 * Click listener that forwards each click, with its view, to DiscoverFragment.handleClick for the
 * fragment given at construction.
 */
package app.discover3;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final DiscoverFragment fragment;

    public ForwardingClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverFragment.handleClick(fragment, view);
    }
}
