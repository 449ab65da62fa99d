package app.login.factory

import io.reactivex.disposables.CompositeDisposable as b_2
import io.reactivex.functions.Consumer as f_2
import java.util.concurrent.TimeUnit
import schedulers.SchedulersFacade
import io.reactivex.Observable as n_2

/**
 * Feeds the given consumer from a timed Observable on the facade's scheduler.
 *  Each new call and each cancel disposes the previous subscription.
 */
class Debouncer(private val schedulersFacade: SchedulersFacade) {
    private var disposable: b_2? = null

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
    fun debounce(consumer: f_2<Long>) {
        disposeCurrent()

        disposable = b_2()
        disposable!!.add(
            n_2.interval(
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
         * The interval in milliseconds, passed as the period to n_2.q.
         */
        private val DEBOUNCE_MILLIS = 30
    }
}
