/*
 * Click listener holding a QueueAdapter and a fixed position; each click calls
 * QueueAdapter.onDeleteClick with them and the clicked view.
 */
package app.queue;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
	public final QueueAdapter owner;
	public final int position;

	public PositionClickListener(QueueAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		QueueAdapter.onDeleteClick(this.owner, this.position, view);
	}
}
