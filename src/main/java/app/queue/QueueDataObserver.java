/*
 * LiveData observer that casts each value to QueueData and hands it to
 * QueueFragment.handleQueueChanged for the stored fragment; other types throw ClassCastException.
 */
package app.queue;

import and.audm.queue_queue.viewmodel.QueueData;

import androidx.lifecycle.Observer;

public final class QueueDataObserver implements Observer {
	public final QueueFragment fragment;

	public QueueDataObserver(QueueFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object q_dataObject) {
		QueueFragment.handleQueueChanged(this.fragment, (QueueData) q_dataObject);
	}
}
