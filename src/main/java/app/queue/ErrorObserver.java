/*
 * LiveData observer that casts each value to Boolean and passes it to
 * QueueFragment.handleCanDownloadChanged; other types throw ClassCastException.
 */
package app.queue;

import androidx.lifecycle.Observer;

public final class ErrorObserver implements Observer {
	public final QueueFragment fragment;

	public ErrorObserver(QueueFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object boolobject) {
		QueueFragment.handleCanDownloadChanged(this.fragment, (Boolean) boolobject);
	}
}
