/*
 * RxJava Function that casts each item to IamModalResponse and replaces it with whatever the
 * static toIamEntity returns; the private constructor keeps callers on the shared INSTANCE.
 */
package and.audm.iam.model;

import and.audm.iam.model.entity.IamModalResponse;

import io.reactivex.functions.Function;

public final class LifecycleObservingIamApiGetUnread_ResponseMapper implements Function {
    public static final LifecycleObservingIamApiGetUnread_ResponseMapper INSTANCE = new LifecycleObservingIamApiGetUnread_ResponseMapper();

    private LifecycleObservingIamApiGetUnread_ResponseMapper() {
    }

    @Override // Function
    public final Object apply(Object obj) {
        return LifecycleObservingIamApiGetUnread.toIamEntity((IamModalResponse) obj);
    }
}
