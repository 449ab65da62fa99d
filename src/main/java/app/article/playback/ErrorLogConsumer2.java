/*
 * Stateless Rx consumer that casts each item to Throwable and passes it to
 * ArticlePlaybackPresenter.runLogRetry.
 */
package app.article.playback;

public final class ErrorLogConsumer2 implements io.reactivex.functions.Consumer {

    public static final ErrorLogConsumer2 INSTANCE = new ErrorLogConsumer2();

    private ErrorLogConsumer2() {
    }

    @Override
    public final void accept(Object obj) {
        ArticlePlaybackPresenter.runLogRetry((Throwable) obj);
    }
}
