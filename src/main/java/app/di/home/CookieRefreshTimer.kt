/*
 * Refreshes a cookie every 30 minutes with a one-shot countdown whose finish starts a fetch; the
 * fetcher's third callback restarts the countdown. scheduleRefresh first cancels any earlier timer
 * and pending fetch, so only one cycle runs at a time.
 */
package app.di.home

import io.reactivex.disposables.CompositeDisposable
import android.os.CountDownTimer
import app.cookie.CookieFetcher
import logging.Logger2
import java.util.concurrent.TimeUnit

class CookieRefreshTimer(private val cfCookieFetcher: CookieFetcher) {
    private var timer: CountDownTimer? = null
    private val refreshIntervalMillis = TimeUnit.MINUTES.toMillis(30)
    private val disposables = CompositeDisposable()

    fun scheduleRefresh() {
        cancelRefresh()

        // The tick interval equals the full duration, so only onFinish does any work.
        this.timer = object : CountDownTimer(refreshIntervalMillis, refreshIntervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                //do nothing
            }

            override fun onFinish() {
                // fetch the cookie again, then restart the timer
                disposables.add(
                    cfCookieFetcher.fetchCookie({ Logger2.log("successful cookie refresh fetch") },
                        { Logger2.log("ayy shebal, error from main refresh cookie") },
                        { this.start()}))
            }
        }.start()
    }

    fun cancelRefresh() {
        timer?.cancel()
        // clear rather than dispose keeps the container usable for the next scheduleRefresh.
        disposables.clear()
    }
}
