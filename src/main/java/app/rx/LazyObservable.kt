/*
 * Observable base whose subscription runs beforeEmit, then computes one value and delivers it, so
 * the value is produced anew for each subscriber.
 */
package app.rx

import io.reactivex.Observable
import io.reactivex.Observer

abstract class LazyObservable<T : Any> : Observable<T>() {

    protected abstract fun beforeEmit(observer: Observer<in T>)

    protected abstract fun produceValue(): T

    override fun subscribeActual(observer: Observer<in T>) {
        beforeEmit(observer)
        val value = produceValue()
        observer.onNext(value)
    }

    fun toSideEffectObservable(): Observable<T> = SideEffectObservable()

    /**
     * Runs only the beforeEmit step and never produces a value.
     */
    private inner class SideEffectObservable: Observable<T>() {

        override fun subscribeActual(observer: Observer<in T>) {
            this@LazyObservable.beforeEmit(observer)
        }
    }
}
