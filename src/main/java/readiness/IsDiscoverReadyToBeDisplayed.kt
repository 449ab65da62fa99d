package readiness

import io.reactivex.Flowable

/**
 * Emits once the Discover screen may show what it loaded.
 */
interface IsDiscoverReadyToBeDisplayed {
    fun observeReady(): Flowable<Boolean>
}
