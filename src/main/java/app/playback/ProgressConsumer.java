/*
 * Rx consumer that casts each emitted object to ReaderEvent and hands it to its ArticleStore
 * through applyProgress.
 */
package app.playback;

public final class ProgressConsumer implements io.reactivex.functions.Consumer {
    public final ArticleStore owner;

    public ProgressConsumer(ArticleStore model) {
        this.owner = model;
    }

    @Override
    public final void accept(Object e) {
        ArticleStore.applyProgress(this.owner, (ReaderEvent) e);
    }
}
