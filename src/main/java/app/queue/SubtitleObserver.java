/*
 * LiveData observer that casts each value to String and passes it to
 * QueueFragment.handleDownloadFinished; non-String values throw.
 */
package app.queue;

import androidx.lifecycle.Observer;

public final class SubtitleObserver implements Observer {
	public final QueueFragment fragment;

	public SubtitleObserver(QueueFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object subtitleObject) {
		QueueFragment.handleDownloadFinished(this.fragment, (String) subtitleObject);
	}
}
