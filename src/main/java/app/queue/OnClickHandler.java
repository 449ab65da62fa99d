/*
 * Click listener that forwards each click and its view to QueueFragment.handleEditFabClick for the
 * fragment given at construction.
 */
package app.queue;

import android.view.View;

public final class OnClickHandler implements View.OnClickListener {
	public final QueueFragment fragment;

	public OnClickHandler(QueueFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		QueueFragment.handleEditFabClick(this.fragment, view);
	}
}
