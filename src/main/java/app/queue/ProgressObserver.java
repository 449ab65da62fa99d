package app.queue;

import androidx.lifecycle.Observer;

/**
 * Forwards LiveData updates to handleCurrentlyPlayingChanged. Values must be com.google.common.base.Optional, or the cast
 * throws.
 */
public final class ProgressObserver implements Observer {
	public final QueueFragment fragment;

	public ProgressObserver(QueueFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object currentlyPlayingObject) {
		 QueueFragment.handleCurrentlyPlayingChanged(this.fragment, (com.google.common.base.Optional) currentlyPlayingObject);
	}
}
