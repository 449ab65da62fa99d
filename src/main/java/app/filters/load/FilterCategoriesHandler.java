/*
 * Loads filter categories and signals when they are ready. load() starts two subscriptions held in
 * one CompositeDisposable. One watches the repository for a true result. The other fetches
 * categories from the API with the session token, retries every failure after five seconds and
 * stores publishers, narrators and authors in the repository. Both end on the ui scheduler with
 * storage.emit(). The static wrappers let the small Consumer, Function and Predicate classes call
 * the private methods that declare checked exceptions.
 */
package app.filters.load;

import and.audm.filters.network.FilterCategoriesApi;
import and.audm.filters.network.model.FilterCategoriesResponse;

import app.network2.UrlBuilder;

import app.filter.repo.FilterRepository;

import schedulers.SchedulersFacade;

import di.SessionKeys;
import di.UserSessionManager;

import java.util.concurrent.TimeUnit;

public class FilterCategoriesHandler {
    private final SchedulersFacade cache;
    private final FilterCategoriesApi api;
    private final TriggerRelay storage;
    private final FilterRepository repository;
    private final UserSessionManager sessionManager;
    private final UrlBuilder analytics;
    /**
     * Holds both subscriptions from load(); clear() empties it while keeping it usable for the
     * next load().
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public FilterCategoriesHandler(SchedulersFacade cache, FilterCategoriesApi api, TriggerRelay storage, FilterRepository repository, UserSessionManager sessionManager, UrlBuilder analytics) {
        this.cache = cache;
        this.api = api;
        this.storage = storage;
        this.repository = repository;
        this.sessionManager = sessionManager;
        this.analytics = analytics;
    }

    /**
     * Each static wrapper rethrows any error unchanged, so a checked exception from the private
     * method reaches RxJava as it is rather than wrapped.
     */
    public static void notifySaved(FilterCategoriesHandler handler, FilterCategoriesResponse response) {
        try {
            handler.saveCategories(response);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static void storeCategories(FilterCategoriesHandler handler, FilterCategoriesResponse response) {
        try {
            handler.saveNarratorsAndAuthors(response);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static void notifyRefreshed(FilterCategoriesHandler handler, Boolean refreshed) {
        try {
            handler.onRefreshDone(refreshed);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Unboxes the value; a null Boolean throws a NullPointerException, which is rethrown
     * unchanged.
     */
    public static boolean filterRefreshed(Boolean refreshed) {
        try {
            return isRefreshed(refreshed);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static org.reactivestreams.Publisher retryOnErrors(io.reactivex.Flowable errors) {
        try {
            return retryWithDelay(errors);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static org.reactivestreams.Publisher delayOnError(Throwable throwable) {
        try {
            return delayAfterError(throwable);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Disposes the current subscriptions; unlike dispose(), clear() lets a later load() add new
     * ones.
     */
    public void dispose2() {
        this.disposables.clear();
    }

    public void load() {
        // Cancels subscriptions left by an earlier load(), so repeated calls do not run the fetch
        // twice.
        this.disposables.clear();
        this.disposables.add(this.repository.fetchAllPresent().subscribeOn(this.cache.io()).filter(SuccessPredicate.INSTANCE).observeOn(this.cache.ui()).subscribe(new RefreshAccept(this)));
        // doOnNext sits before observeOn, so the save to the repository happens off the ui
        // scheduler and finishes before the ui-side emit for the same response.
        this.disposables.add(this.api.getFilterCategories(this.sessionManager.getValue(SessionKeys.Key.SESSIONTOKEN)).subscribeOn(this.cache.io()).retryWhen(ExtractResponseFunction.INSTANCE).doOnNext(new NarratorStorageAccept(this)).observeOn(this.cache.ui()).subscribe(new PublisherStorageAccept(this)));
    }

    private static boolean isRefreshed(Boolean refreshed) throws Exception {
        return refreshed;
    }

    private static org.reactivestreams.Publisher delayAfterError(Throwable error) throws Exception {
        timber.log.Timber.e(error, "error loading Filters for the first time \n\n attempting retry in 5 seconds");
        // The timer emits once after five seconds, and that single item makes retryWhen
        // resubscribe to the API call; because subscribeOn sits above retryWhen, the new attempt
        // again runs on the io scheduler.
        return io.reactivex.Flowable.timer(5L, TimeUnit.SECONDS);
    }

    // Each failure is answered with a delayed signal, so the request is retried
    private static org.reactivestreams.Publisher retryWithDelay(io.reactivex.Flowable errors) throws Exception {
        // Nothing here limits the count, so the request keeps being retried until it succeeds or
        // the subscription is cleared.
        return errors.flatMap(RetryOnErrorFunction.INSTANCE);
    }

    private void onRefreshDone(Boolean aBoolean) throws Exception {
        this.storage.emit();
    }

    private void saveCategories(FilterCategoriesResponse response) throws Exception {
        this.storage.emit();
    }

    private void saveNarratorsAndAuthors(FilterCategoriesResponse response) throws Exception {
        // All three lists come from the same response and go in one call, in the order publishers,
        // narrators, authors.
        this.repository.storeFilters(response.convertToPublisherStorage(), response.convertToNarratorStorage(), response.convertToAuthorStorage());
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(e), so the compiler
        // sees the catch block end; the cast to T is unchecked and erased, so the original
        // throwable propagates unwrapped.
        throw (T) thrown;
    }
}
