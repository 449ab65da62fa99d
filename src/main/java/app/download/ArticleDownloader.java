/*
 * Downloads and stores every paragraph file of the play-queue articles that file storage does not
 * hold yet, sending a freshly fetched cookie with each request. subscribe() listens to the
 * download queue's Boolean status: false clears the running chain, while true with a session token
 * present requests a cookie, stores it and then follows play-queue changes. Each change is
 * expanded into its missing paragraph files, which are fetched one at a time on the io scheduler,
 * saved and logged. The function classes of this package reach the private steps through the
 * public static wrappers, which rethrow checked exceptions unchanged.
 */
package app.download;

import and.audm.article.frontend_model.Article;
import and.audm.article.frontend_model.PlayerParagraph;
import and.audm.cloudfront.CloudfrontCookieApi;
import and.audm.cloudfront.model.CloudfrontCookieResponse;
import and.audm.download.ArticleDownloadApi;

import app.cookie.CookieStorage;

import di.SessionKeys;
import di.UserSessionManager;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.ResponseBody;

import logging.Logger2;

import app.playback.ArticleStore;
import app.playback.FileStorageApi;
import app.playback.ReaderEventSource;

import playqueue.PlayQueue;
import playqueue.PlayQueue.QueueEvent;

import io.reactivex.ObservableSource;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import schedulers.SchedulersFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Downloads the paragraph files of queued articles. */
public class ArticleDownloader {

  private final ArticleDownloadApi downloadApi;
  private final FileStorageApi fileStore;
  private final ArticleStore articleSource;
  private final ReaderEventSource downloadLog;
  /**
   * Shared by both halves of the flow: storeCookie writes it after each successful cookie call and
   * downloadArticle reads it on every request, so a refreshed cookie applies to the next download.
   */
  private final CookieStorage cookieStore;
  private final CloudfrontCookieApi cookieApi;
  /**
   * Provides the io scheduler for downloads and cookie calls and the main-thread scheduler that
   * subscribe's final observer runs on.
   */
  private final SchedulersFacade articleRepository;
  private final UserSessionManager sessionStore;
  /**
   * Holds the one subscription made by subscribe; clear is used so the container stays usable for
   * the next subscribe.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Its change events carry the item ids that articleFlow turns into downloads.
   */
  private final PlayQueue articleStore;
  private final ArticleDownloadQueue queue;

  public ArticleDownloader(
      PlayQueue articleStore,
      SchedulersFacade articleRepository,
      ArticleDownloadApi downloadApi,
      FileStorageApi fileStore,
      ArticleDownloadQueue queue,
      ReaderEventSource downloadLog,
      ArticleStore articleSource,
      CookieStorage cookieStore,
      CloudfrontCookieApi cookieApi,
      UserSessionManager sessionStore) {

    this.articleStore = articleStore;
    this.articleRepository = articleRepository;
    this.downloadApi = downloadApi;
    this.fileStore = fileStore;
    this.queue = queue;
    this.downloadLog = downloadLog;
    this.articleSource = articleSource;
    this.cookieStore = cookieStore;
    this.cookieApi = cookieApi;
    this.sessionStore = sessionStore;
  }

  /**
   * Runs for every status before filtering; on false it clears disposables, which also disposes
   * the subscription delivering this status, so nothing more flows until subscribe runs again.
   */
  private void disposeIfLoggedOut(Boolean isLoggedIn) throws Exception {
    if (!isLoggedIn) {
      dispose();
    }
  }

  /**
   * Unboxes the status; a null value throws NullPointerException, which surfaces as an error in
   * subscribe's chain.
   */
  private static boolean isTruthy(Boolean b) throws Exception {
    return b;
  }

  /**
   * Ignores the status and reads the session store on each call, so a token removed after login
   * stops later statuses from starting downloads.
   */
  private boolean hasSessionToken(Boolean isLoggedIn) throws Exception {
    return this.sessionStore.get(SessionKeys.Key.SESSIONTOKEN) != null;
  }

  private ObservableSource<CloudfrontCookieResponse> requestCookie(Boolean ignored)
      throws Exception {
    return fetchCookie();
  }

  /**
   * The response is not needed because fetchCookie has already stored the cookie that
   * downloadArticle reads.
   */
  private ObservableSource<ParagraphFile> requestCookieFlow(CloudfrontCookieResponse ignored)
      throws Exception {
    return articleFlow();
  }

  /**
   * Does nothing: downloads happen earlier in the chain, so items reaching the final observer need
   * no handling.
   */
  private static void consumeArticle(ParagraphFile r) throws Exception {
  }

  private static void logError(Throwable e) throws Exception {

    Logger2.log(e.getMessage());
  }

  /**
   * Lists the missing files in queue order, then paragraph order. Example: items [A, B]; A has p0,
   * p1, p2 with p0 and p2 stored, B has p0, p1 with none stored; the result is (p1, A, 1), (p0, B,
   * 0), (p1, B, 1). The index is the position in the article's paragraph list, not in the result.
   */
  private List<ParagraphFile> collectArticles(FileStorageApi fileStore, QueueEvent stateTransition)
      throws Exception {
    List<String> toDownload = stateTransition.items;
    List<ParagraphFile> paragraphsToDownload = new ArrayList<>();
    for (int i = 0; i < toDownload.size(); i++) {
      Article a = articleSource.getArticle(toDownload.get(i));
      String articleId = a.getId();

      List<PlayerParagraph> paragraphfiles =
          Collections.unmodifiableList(a.getPlayerParagraphs());
      for (int paragraphIdx = 0; paragraphIdx < paragraphfiles.size(); paragraphIdx++) {
        PlayerParagraph paragraph = paragraphfiles.get(paragraphIdx);
        addParagraphIfMissing(
            paragraphsToDownload, fileStore, paragraphIdx, paragraph.getFilename(), articleId);
      }
    }
    return Collections.unmodifiableList(paragraphsToDownload);
  }

  /**
   * Adds the paragraph only when storage has no file for this filename within this article, so a
   * run after a partial download fetches just the rest.
   */
  private static void addParagraphIfMissing(
      List<ParagraphFile> paragraphsToDownload,
      FileStorageApi fileStore,
      int paragraphIdx,
      String filename,
      String articleId) {

    if (fileStore.hasFile(filename, articleId)) {
      return;
    }

    paragraphsToDownload.add(new ParagraphFile(filename, articleId, paragraphIdx));
  }

  /**
   * Only maps; each event is collected synchronously on the io thread chosen by articleFlow's
   * observeOn.
   */
  private ObservableSource<List<ParagraphFile>> downloadArticles(
      FileStorageApi fileStore, Observable<QueueEvent> changes) {
    return changes.map(new ArticleParagraphsMapper(this, fileStore));
  }

  private ObservableTransformer<QueueEvent, List<ParagraphFile>> articleDownloadFunction(FileStorageApi fileStore) {
    return new DownloadListTransformer(this, fileStore);
  }

  /**
   * Each event from getChanges is handled on the io scheduler. Each paragraph is downloaded
   * synchronously in doOnNext. Any error resubscribes the whole chain after five seconds, with no
   * limit; a new cookie is fetched before each retry, and the missing list is rebuilt then.
   */
  private Observable<ParagraphFile> articleFlow() {
    // The cookie refresh in onErrorResumeNext finishes before the error reaches retryWhen, so the
    // 5-second wait starts only after it, which with fetchCookie's backoff can be 3+9+27+81 = 120
    // seconds later; a failed refresh is swallowed and the original error drives the retry.
    return articleStore
        .getChanges().toObservable()
        .subscribeOn(articleRepository.io())
        .observeOn(articleRepository.io())
        .compose(articleDownloadFunction(fileStore))
        .flatMap(ArticleListMapper.INSTANCE)
        .doOnNext(new ArticleDownloadConsumer(this))
        .onErrorResumeNext((Throwable error) -> fetchCookie().ignoreElements().onErrorComplete()
            .andThen(Observable.<ParagraphFile>error(error)))
        .retryWhen(CookieExpiryMapper.INSTANCE);
  }

  /**
   * An empty list gives an Observable that completes at once, so an event with nothing missing
   * starts no downloads.
   */
  private static ObservableSource<ParagraphFile> fromList(List<ParagraphFile> items)
      throws Exception {
    return Observable.fromIterable(items);
  }

  /**
   * Used by ArticleListMapper; like the other public static wrappers below, it rethrows whatever
   * the inner method throws through sneakyThrow, unchanged and undeclared.
   */
  public static ObservableSource<ParagraphFile> toFlowable(List<ParagraphFile> items) {
    try {
      return fromList(items);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Downloads the file for the given paragraph, saves it and logs the download.
   */
  private void downloadArticle(ParagraphFile paragraph) throws Exception {

    // Blocks the io thread until the whole body is in memory; the cookie is read at call time, so
    // one refreshed after an earlier error is used here.
    byte[] contents =
        ((ResponseBody) downloadApi.downloadFileByUrl(
            cookieStore.getCookie(),
            paragraph.getFilename()).execute().body()).bytes();
    fileStore.saveFile(contents, paragraph.getFilename(), paragraph.getArticleId());
    downloadLog.logDownload(
        paragraph.getArticleId(), paragraph.getFilename(), paragraph.getIndex());
  }

  /**
   * The error is ignored: every failure waits a fixed 5 seconds.
   */
  private static ObservableSource<Long> timeoutDelay(Throwable errors)
      throws Exception {

    return Observable.timer(5L, TimeUnit.SECONDS);
  }

  /**
   * flatMap gives each error its own timer, and each timer tick resubscribes articleFlow; no count
   * limits this.
   */
  private static ObservableSource<Long> skipWhenLoggedIn(Observable<Throwable> ignored)
      throws Exception {
    return ignored.flatMap(ErrorDelayMapper.INSTANCE);
  }

  /**
   * Math.pow returns a double cut to long: attempt 1 gives 3 s, 2 gives 9 s, 3 gives 27 s, 4 gives
   * 81 s.
   */
  private static ObservableSource<Long> exponentialDelay(Integer attempt)
      throws Exception {

    return Observable.timer((long) Math.pow(3.0, attempt.intValue()), TimeUnit.SECONDS);
  }

  /**
   * zipWith pairs the nth error with n from range(1, 4), so at most four errors get a delay and a
   * retry.
   */
  private static ObservableSource<Long> retryWithBackoff(Observable<Throwable> ignored)
      throws Exception {
    return ignored
        .zipWith(Observable.range(1, 4), RetryAttemptCounter.INSTANCE)
        .flatMap(RetryDelayMapper.INSTANCE);
  }

  private static void logCookieFailure(Throwable e) throws Exception {
    Logger2.error(
        "error getting cookie while downnloading because %s, retrying",
        e);
  }

  /**
   * Sends the default params with the current session token; on success doOnEvent stores the
   * cookie before it is emitted, each failure is logged, and retries follow the 3, 9, 27, 81
   * second backoff.
   */
  private Observable<CloudfrontCookieResponse> fetchCookie() {
    return cookieApi
        .getCookie(
            CloudfrontCookieApi.Params.defaults(),
            sessionStore.get(SessionKeys.Key.SESSIONTOKEN))
        .subscribeOn(articleRepository.io())
        .doOnError(CookieErrorLogger.INSTANCE)
        .doOnEvent(new CookieResponseConsumer(this))
        .toObservable()
        .take(1L)
        .retryWhen(CookieRetryMapper.INSTANCE);
  }

  /**
   * Sets the disposable and starts the download flow.
   */
  public void subscribe() {
    // Clearing first drops any earlier chain, so repeated calls, one per true status from
    // CookieRefresher, leave a single subscription held.
    disposables.clear();
    // Because flatMap merges, each status that passes both filters starts another cookie request
    // and another articleFlow beside any already running in this subscription.
    disposables.add(
        queue
            .statusChanges()
            .doOnNext(new DisposeOnLogoutConsumer(this))
            .filter(TruthyPredicate.INSTANCE)
            .filter(new SessionTokenPredicate(this))
            .flatMap(new SessionFlagMapper(this))
            .flatMap(new CookieRequestMapper(this))
            .observeOn(articleRepository.mainThread())
            .subscribe(
                NoOpArticleConsumer.INSTANCE,
                ErrorMessageLogger.INSTANCE));
  }

  /** Disposes the disposable(s). */
  public void dispose() {
    // clear disposes the held subscription but, unlike dispose, lets later add calls work, so
    // subscribe can restart the flow.
    disposables.clear();
  }

  private static Integer passThroughAttempt(Throwable e, Integer integer) throws Exception {
    return integer;
  }

  /**
   * Writes the cookie only when the call succeeded; on failure the previously stored cookie stays
   * in place.
   */
  private void storeCookie(CloudfrontCookieResponse response, Throwable error) throws Exception {
    if (error == null) {
      cookieStore.setCookie(response.getCookie());
    }
  }

  public static ObservableSource<Long> retryDelay(Integer attempt) {
    try {
      return exponentialDelay(attempt);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static void logCookieFailureSafe(Throwable error) {
    try {
      logCookieFailure(error);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static void consumeArticleSafe(ParagraphFile paragraphFile) {
    try {
      consumeArticle(paragraphFile);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static boolean isTruthySafe(Boolean value) {
    try {
      return isTruthy(value);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static boolean hasSessionTokenSafe(ArticleDownloader downloader, Boolean value) {
    try {
      return downloader.hasSessionToken(value);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static ObservableSource<CloudfrontCookieResponse> requestCookieSafe(
      ArticleDownloader downloader, Boolean value) {
    try {
      return downloader.requestCookie(value);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static List<ParagraphFile> collectArticlesSafe(
      ArticleDownloader downloader, FileStorageApi fileStore, QueueEvent event) {
    try {
      return downloader.collectArticles(fileStore, event);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static ObservableSource<Long> delayAfterRequest(Observable<Throwable> errors) {
    try {
      return skipWhenLoggedIn(errors);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static ObservableSource<Long> errorDelay(Throwable error) {
    try {
      return timeoutDelay(error);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * The rethrown failure becomes the error that articleFlow's onErrorResumeNext handles.
   */
  public static void downloadArticleSafe(ArticleDownloader downloader, ParagraphFile paragraphFile) {
    try {
      downloader.downloadArticle(paragraphFile);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static void disposeSafe(ArticleDownloader downloader, Boolean isLoggedIn) {
    try {
      downloader.disposeIfLoggedOut(isLoggedIn);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static void logErrorSafe(Throwable error) {
    try {
      logError(error);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static Integer retryAttemptSafe(Throwable error, Integer attempt) {
    try {
      return passThroughAttempt(error, attempt);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static void storeCookieSafe(
      ArticleDownloader downloader, CloudfrontCookieResponse response, Throwable error) {
    try {
      downloader.storeCookie(response, error);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static ObservableSource<List<ParagraphFile>> downloadArticlesSafe(
      ArticleDownloader downloader, FileStorageApi fileStore, Observable<QueueEvent> changes) {
    return downloader.downloadArticles(fileStore, changes);
  }

  public static ObservableSource<ParagraphFile> requestCookieFlowSafe(
      ArticleDownloader downloader, CloudfrontCookieResponse response) {
    try {
      return downloader.requestCookieFlow(response);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public static ObservableSource<Long> retryWithBackoffSafe(Observable<Throwable> errors) {
    try {
      return retryWithBackoff(errors);
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable is thrown as is; the RuntimeException
    // return type only lets callers write throw sneakyThrow(e), and nothing is ever returned.
    throw (T) thrown;
  }
}
