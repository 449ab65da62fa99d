/*
 * Rx consumer bound to one ArticlePlaybackPresenter that casts each item to AlarmCountData and
 * hands it, with that presenter, to runPausePlayback.
 */
package app.article.playback;

import app.alarm.AlarmCountData;

public final class ArticleSwitchConsumer implements io.reactivex.functions.Consumer {
    public final ArticlePlaybackPresenter owner;

    public ArticleSwitchConsumer(ArticlePlaybackPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ArticlePlaybackPresenter.runPausePlayback(this.owner, (AlarmCountData) obj);
    }
}
