/*
 * Touch listener that pairs a QueueAdapter with one RecyclerView.e0_2 holder and forwards every
 * touch to QueueAdapter.onRowTouch. The boolean it returns tells Android whether the event was
 * consumed.
 */
package app.queue;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderTouchListener implements View.OnTouchListener {
	public final QueueAdapter owner;
	public final RecyclerView.e0_2 viewHolder;

	public ViewHolderTouchListener(QueueAdapter owner, RecyclerView.e0_2 viewHolder) {
		this.owner = owner;
		this.viewHolder = viewHolder;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motioneventObject) {
		return QueueAdapter.onRowTouch(this.owner, this.viewHolder, view, motioneventObject);
	}
}
