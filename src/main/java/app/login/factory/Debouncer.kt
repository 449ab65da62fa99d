package app.login.factory

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import schedulers.SchedulersFacade
import io.reactivex.Observable

/**
 * Feeds the given consumer from a timed Observable on the facade's scheduler.
 *  Each new call and each cancel disposes the previous subscription.
 */
class Debouncer(private val schedulersFacade: SchedulersFacade) {
    private var disposable: CompositeDisposable? = null

    private fun disposeCurrent() {
        disposable?.let {
            if (!it.isDisposed()) {
                it.dispose()
            }
        }

        // The field is cleared, so a second cancel or dispose does nothing.
        disposable = null
    }

    /**
     * The previous subscription is always disposed first, so at most one stays live.
     */
    fun debounce(consumer: Consumer<Long>) {
        disposeCurrent()

        disposable = CompositeDisposable()
        disposable!!.add(
            Observable.interval(
                0,
                DEBOUNCE_MILLIS.toLong(),
                TimeUnit.MILLISECONDS,
                schedulersFacade.timerScheduler()
            ).subscribe(consumer)
        )
    }

    fun cancel() {
        disposeCurrent()
    }

    companion object {
        /**
         * The interval in milliseconds, passed as the period to Observable.interval.
         */
        private val DEBOUNCE_MILLIS = 30
    }
}
