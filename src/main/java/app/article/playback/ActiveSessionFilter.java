/*
 * Rx predicate that casts each item to SetNewArticleDataHolder and keeps it only when
 * ArticlePlaybackPresenter.runIsSnapshotFinished returns true.
 */
package app.article.playback;

import app.player.SetNewArticleDataHolder;

public final class ActiveSessionFilter implements io.reactivex.functions.Predicate {

    public static final ActiveSessionFilter INSTANCE = new ActiveSessionFilter();

    private ActiveSessionFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return ArticlePlaybackPresenter.runIsSnapshotFinished((SetNewArticleDataHolder) obj);
    }
}
