/*
 * LiveData observer that casts each value to Float for QueueFragment.handleSpeedChanged; a null
 * passes through, while a non-Float throws.
 */
package app.queue;

import androidx.lifecycle.Observer;

public final class SpeedObserver implements Observer {
	public final QueueFragment fragment;

	public SpeedObserver(QueueFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object floatobject) {
		QueueFragment.handleSpeedChanged(this.fragment, (Float) floatobject);
	}
}
