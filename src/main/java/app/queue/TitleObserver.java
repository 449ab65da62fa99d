/*
 * LiveData observer that casts each value to String and passes it to
 * QueueFragment.handleDownloadStarted; non-String values throw.
 */
package app.queue;

import androidx.lifecycle.Observer;

public final class TitleObserver implements Observer {
	public final QueueFragment fragment;

	public TitleObserver(QueueFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object titleObject) {
		QueueFragment.handleDownloadStarted(this.fragment, (String) titleObject);
	}
}
