/*
 * Stateless Rx predicate that casts each item to AlarmCountData and keeps it when
 * ArticlePlaybackPresenter.runIsConnected returns true.
 */
package app.article.playback;

import app.alarm.AlarmCountData;

public final class NonNullArticleFilter implements io.reactivex.functions.Predicate {

    public static final NonNullArticleFilter INSTANCE = new NonNullArticleFilter();

    private NonNullArticleFilter() {}

    @Override
    public final boolean test(Object object) {
        return ArticlePlaybackPresenter.runIsConnected((AlarmCountData) object);
    }
}
