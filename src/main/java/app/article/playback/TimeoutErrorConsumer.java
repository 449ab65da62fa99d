/*
 * Rx error consumer that pairs a message fixed at construction with each Throwable and passes both
 * to PlayerServiceConnector.logTimeoutError.
 */
package app.article.playback;

public final class TimeoutErrorConsumer implements io.reactivex.functions.Consumer {
    public final String message;

    public TimeoutErrorConsumer(String str) {
        this.message = str;
    }

    @Override
    public final void accept(Object obj) {
        PlayerServiceConnector.logTimeoutError(this.message, (Throwable) obj);
    }
}
