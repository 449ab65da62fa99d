/*
 * Adapts an RxJava error callback: each received object is cast to Throwable and passed to the
 * static logFetchError, so a non-Throwable fails the cast.
 */
package and.audm.iam.model;

import io.reactivex.functions.Consumer;

public final class LifecycleObservingIamApiGetUnread_ErrorConsumer implements Consumer {
    public static final LifecycleObservingIamApiGetUnread_ErrorConsumer INSTANCE = new LifecycleObservingIamApiGetUnread_ErrorConsumer();

    private LifecycleObservingIamApiGetUnread_ErrorConsumer() {
    }

    @Override // Consumer
    public final void accept(Object obj) {
        LifecycleObservingIamApiGetUnread.logFetchError((Throwable) obj);
    }
}
