package audiofocus

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Drives the player's progress ticks while it plays (the player itself takes and gives back the
 * audio focus): debounce starts one tick stream, replacing any earlier one, and cancel stops it.
 */
class DebouncedAudioFocus(private val scheduler: Scheduler) {

    private var ticks: Disposable? = null

    fun debounce(onTick: Consumer<Long>) {
        cancel()
        ticks = Flowable.interval(TICK_MILLIS, TimeUnit.MILLISECONDS, scheduler).subscribe(onTick)
    }

    fun cancel() {
        ticks?.dispose()
        ticks = null
    }

    companion object {
        private const val TICK_MILLIS = 250L
    }
}
