/*
 * RxJava Consumer bound to one list. Each error it receives is cast to Throwable and passed, with
 * that list, to DiscoverArticleLoader.onParasError.
 */
package app.discover;

import java.util.List;

public final class ErrorLoggingConsumer implements io.reactivex.functions.Consumer {
    public final List list;

    public ErrorLoggingConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object o) {
        DiscoverArticleLoader.onParasError(list, (Throwable) o);
    }
}
