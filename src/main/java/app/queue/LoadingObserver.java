/*
 * LiveData observer that casts each value to Boolean and passes it to
 * QueueFragment.handleEditModeChanged; a non-Boolean value throws.
 */
package app.queue;

import androidx.lifecycle.Observer;

public final class LoadingObserver implements Observer {
	public final QueueFragment fragment;

	public LoadingObserver(QueueFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object boolobject) {
		QueueFragment.handleEditModeChanged(this.fragment, (Boolean) boolobject);
	}
}
