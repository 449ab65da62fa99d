package app.download;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import offline.OfflineState;

/**
 * The download queue's name for DownloadGate: what the downloader and the cookie refresher read
 * (statusChanges), and the entry points the gate's stream operators call.
 */
public abstract class ArticleDownloadQueue {

  public abstract Flowable<Boolean> downloadableStream();

  /** True while downloads may run, false otherwise; the same values as downloadableStream. */
  public Observable<Boolean> statusChanges() {
    return downloadableStream().toObservable();
  }

  public static void onOfflineState(ArticleDownloadQueue queue, OfflineState offlineState) {
    DownloadGate.invokePushStatus((DownloadGate) queue, offlineState);
  }

  public static OfflineState asArray(Object[] signals) {
    return DownloadGate.invokeResolveStatus(signals);
  }

  public static Boolean timerFor(ArticleDownloadQueue queue, Long tick) {
    return DownloadGate.invokeQueryAllowance((DownloadGate) queue, tick);
  }

  public static Object toItem(OfflineState offlineState) {
    return DownloadGate.invokeIsDownloadable(offlineState);
  }
}
