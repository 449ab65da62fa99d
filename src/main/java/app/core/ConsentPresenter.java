/*
 * Starts or stops a UserDataSyncManager and an ArticleDownloader together, following the connected
 * flag of each NetworkState2 that a ConnectivityDetector emits. subscribe builds one RxJava chain:
 * ConsentValueMapper maps each state to isConnected, and ConsentChangeConsumer passes the
 * resulting Boolean to applyConsent. The static readConsent and applyConsent wrappers give those
 * callback classes access to private logic and rethrow checked exceptions unchanged. The chain's
 * subscription is held in a CompositeDisposable, which both subscribe and dispose clear.
 */
package app.core;

import app.download.ArticleDownloader;

import app.network.connectivity.ConnectivityDetector;

import app.network.connectivity.NetworkState2;

import app.sync.UserDataSyncManager;

import schedulers.SchedulersFacade;

public class ConsentPresenter {
    private final ConnectivityDetector consentStore;
    private final UserDataSyncManager analyticsTracker;
    private final ArticleDownloader userSession;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final SchedulersFacade schedulers;

    public ConsentPresenter(ConnectivityDetector consentStore, UserDataSyncManager analyticsTracker, ArticleDownloader userSession, SchedulersFacade schedulers) {
        this.consentStore = consentStore;
        this.analyticsTracker = analyticsTracker;
        this.userSession = userSession;
        this.schedulers = schedulers;
    }

    public static Boolean readConsent(NetworkState2 consentStore) {
        try {
            return readConsentValue(consentStore);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static void applyConsent(ConsentPresenter presenter, Boolean consent) {
        try {
            presenter.applyConsentState(consent);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    private static Boolean readConsentValue(NetworkState2 consentStore) throws Exception {
        return consentStore.isConnected();
    }

    private void applyConsentState(Boolean consent) throws Exception {
        // true starts the sync manager and subscribes the downloader; false stops the one and
        // disposes the other. A null value fails when it is unboxed.
        if (consent) {
            analyticsTracker.start();
            userSession.subscribe();
        } else {
            analyticsTracker.stop();
            userSession.dispose();
        }
    }

    public void subscribe() {
        // Clearing first disposes any earlier chain, so repeated calls leave only one subscription
        // active.
        this.disposables.clear();
        this.disposables.add(
                this.consentStore.observeState()
                        .subscribeOn(this.schedulers.computationScheduler())
                        .map(ConsentValueMapper.INSTANCE)
                        .subscribeOn(this.schedulers.backgroundScheduler())
                        .doOnNext(new ConsentChangeConsumer(this))
                        .observeOn(this.schedulers.backgroundScheduler())
                        .subscribe()
        );
    }

    public void dispose() {
        this.disposables.clear();
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked exception is thrown as it is, without
     * being declared. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable value) throws T {
        throw (T) value;
    }
}
