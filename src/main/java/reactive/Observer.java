/*
 * Four callbacks for a subscriber: subscription handoff, each item, failure and completion.
 */
package reactive;

public interface Observer<T> {
    void onSubscribe(org.reactivestreams.Subscription subscription);
    void onNext(T item);
    void onError(Throwable error);
    void onComplete();
}
