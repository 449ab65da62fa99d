/*
 * Watches the download queue's status and calls the downloader's subscribe on each true value;
 * start creates this watch once, and the downloader clears its own chain on false.
 */
package app.download;

import and.audm.nowplaying.viewmodel.ErrorLogConsumer;

import io.reactivex.disposables.CompositeDisposable;

/** Starts the article downloader whenever the download queue reports a true status. */
public class CookieRefresher {

  private final ArticleDownloadQueue queue;
  private final ArticleDownloader downloader;
  /**
   * Holds at most the one status subscription made by start.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  public CookieRefresher(ArticleDownloadQueue queue, ArticleDownloader downloader) {
    this.queue = queue;
    this.downloader = downloader;
  }

  public static void onCookieStateSafe(CookieRefresher refresher, Boolean isOnline) {
    try {
      refresher.onCookieState(isOnline);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Unboxing a null status throws NullPointerException, which onCookieStateSafe rethrows into the
   * stream.
   */
  private void onCookieState(Boolean isOnline) throws Exception {
    if (isOnline) {
      downloader.subscribe();
    }
  }

  public void start() {
    // A held subscription means start already ran, so later calls return without subscribing
    // twice.
    if (disposables.size() > 0) {
      return;
    }

    disposables.clear();
    disposables.add(queue
        .statusChanges()
        .subscribe(new CookieRefreshConsumer(this),
            ErrorLogConsumer.INSTANCE));
  }

  /** Rethrows a checked exception without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
