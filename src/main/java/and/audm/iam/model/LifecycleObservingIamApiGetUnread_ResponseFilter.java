/*
 * RxJava Predicate that casts each item to IamModalResponse and keeps it only when the static
 * hasResult check returns true; the private constructor leaves INSTANCE as the shared instance.
 */
package and.audm.iam.model;

import and.audm.iam.model.entity.IamModalResponse;

import io.reactivex.functions.Predicate;

public final class LifecycleObservingIamApiGetUnread_ResponseFilter implements Predicate {
    public static final LifecycleObservingIamApiGetUnread_ResponseFilter INSTANCE = new LifecycleObservingIamApiGetUnread_ResponseFilter();

    private LifecycleObservingIamApiGetUnread_ResponseFilter() {
    }

    @Override // Predicate
    public final boolean test(Object obj) {
        return LifecycleObservingIamApiGetUnread.hasResult((IamModalResponse) obj);
    }
}
