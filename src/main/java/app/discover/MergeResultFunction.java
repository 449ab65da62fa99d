/*
 * RxJava Function bound to a set of publication ids, a PublicationListsInteractor and a key
 * string. Each List it receives is passed after those three to
 * PublicationListsInteractor.resolvePublicationLists, which yields the mapped result.
 */
package app.discover;

import java.util.List;
import java.util.Set;

public final class MergeResultFunction implements io.reactivex.functions.Function {
    public final Set publicationIds;
    public final PublicationListsInteractor interactor;
    public final String key;

    public MergeResultFunction(Set publicationIds, PublicationListsInteractor interactor, String key) {
        this.publicationIds = publicationIds;
        this.interactor = interactor;
        this.key = key;
    }

    @Override
    public final Object apply(Object o) {
        return PublicationListsInteractor.resolvePublicationLists(publicationIds, interactor, key, (List) o);
    }
}
