package and.audm.iam.model;

import io.reactivex.functions.Consumer;

import iam.ModalEntity;

/**
 * Passes each emitted value to launchIam on the held instance. A value that is not a ModalEntity
 * fails the cast.
 */
public final class LifecycleObservingIamApiGetUnread_ResponseConsumer implements Consumer {
    public final LifecycleObservingIamApiGetUnread getUnread;

    public LifecycleObservingIamApiGetUnread_ResponseConsumer(LifecycleObservingIamApiGetUnread getUnread) {
        this.getUnread = getUnread;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        LifecycleObservingIamApiGetUnread.launchIam(getUnread, (ModalEntity) obj);
    }
}
