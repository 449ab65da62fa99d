/*
 * A one-shot signal: BehaviorProcessor replays the latest emit to late subscribers, and takeFirst
 * completes after one.
 */
package app.filters.load

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.Flowable

class TriggerRelay {

    private val subject: BehaviorProcessor<Any> = BehaviorProcessor.create()

    fun takeFirst(): Flowable<Any> = subject.take(1)

    fun emit() = subject.onNext(Any())
}
