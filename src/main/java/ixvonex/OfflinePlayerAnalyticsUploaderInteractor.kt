/*
 * uploadPending reads the events getAll returns and posts them one after another with the session
 * token. It collects those the backend answered with success and hands that list to the store's
 * delete in a single call. The subscription runs on the io scheduler, and the delete runs there
 * too.
 */
package ixvonex

import and.audm.player_shared.analytics.PlayerAnalyticsApi
import app.playback2.PlaybackEvent
import app.playback2.PlaybackEventDb
import app.playback2.PlaybackEventStore
import di.SessionKeys
import di.UserSessionManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import schedulers.SchedulersFacade

/**
 * Sends the playback events stored while offline, one POST each, and deletes the ones the
 * backend accepted; a refused or failed one stays stored for the next reconnect.
 */
class OfflinePlayerAnalyticsUploaderInteractor(
    private val mSchedulersFacade: SchedulersFacade,
    private val mPlaybackEventStore: PlaybackEventStore,
    private val mPlayerAnalyticsApi: PlayerAnalyticsApi,
    private val mUserSessionManager: UserSessionManager
) {
    private val disposables = CompositeDisposable()

    fun uploadPending() {
        // Without a session token nothing is read, sent or logged.
        val sessionToken = mUserSessionManager.get(SessionKeys.Key.SESSIONTOKEN) ?: return
        // concatMap waits for each POST to finish before starting the next, so events go out in
        // stored order. toList emits once, after the last one, with only the accepted events. An
        // error reading the store or building a request ends the run, and nothing is deleted.
        disposables.add(
            mPlaybackEventStore.getAll()
                .flatMapObservable { stored -> Observable.fromIterable(stored) }
                .concatMap { event -> post(event, sessionToken) }
                .toList()
                .subscribeOn(mSchedulersFacade.io())
                .subscribe(
                    { sent -> mPlaybackEventStore.delete(sent) },
                    { error -> timber.log.Timber.e(error, "uploading stored playback events failed") }
                )
        )
    }

    /**
     * Emits the event once for a successful response and nothing for a refused response or a
     * network error, so one bad event does not stop the rest.
     */
    private fun post(event: PlaybackEventDb, sessionToken: String): Observable<PlaybackEventDb> {
        val json = JSONObject(PlaybackEvent.fromDbEvent(event).toSnakeMap()).toString()
        return mPlayerAnalyticsApi
            .post(json.toRequestBody("application/json".toMediaType()), sessionToken)
            .filter { response -> response.isSuccessful }
            .map { event }
            .onErrorResumeNext(Observable.empty())
    }
}
