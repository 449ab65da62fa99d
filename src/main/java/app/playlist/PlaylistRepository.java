/*
 * Loads the user's playlist from three sources in priority order, an in-memory cache, a disk cache
 * and then the user-data API, and keeps only the first item that gets through. Each source has a
 * side effect on emission: memory hits are put back into memory, disk hits are copied into memory
 * with their timestamp recorded, and network results record the timestamp, fill memory and clear
 * the disk cache. The static Unchecked wrappers let the small Rx callback classes call the private
 * helpers that declare checked exceptions. load starts the work and dispose cancels it through the
 * shared CompositeDisposable.
 */
package app.playlist;

import and.audm.article.userdata_backend_model.UserDataResponse;
import and.audm.articledownloader.model.UserDataApi;

import app.network2.TransformUtil;
import app.playlist.data.DiskPlaylistCache;
import app.playlist.data.MemoryPlaylistCache;
import app.playlist.data.PlaylistData;
import schedulers.SchedulersFacade;
import app.sync.TimestampTracker;
import di.SessionKeys;
import di.UserSessionManager;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class PlaylistRepository {
    private final SchedulersFacade appExecutors;
    private final PlaylistLoadedState cacheListener;
    private final MemoryPlaylistCache cacheStore;
    private final TimestampTracker playlistStore;
    private final TransformUtil playlistMapper;
    private final UserDataApi userDataApi;
    private final DiskPlaylistCache provideStore;
    private final UserSessionManager sessionStore;
    /**
     * Holds every subscription started by load so dispose can cancel them together.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public PlaylistRepository(SchedulersFacade appExecutors, DiskPlaylistCache local,
                             MemoryPlaylistCache cache, TimestampTracker timestampTracker,
                             UserDataApi userDataApi,
                             UserSessionManager sessionStore, PlaylistLoadedState cacheListener,
                             TransformUtil playlistMapper) {
        this.appExecutors = appExecutors;
        this.provideStore = local;
        this.cacheStore = cache;
        this.playlistStore = timestampTracker;
        this.userDataApi = userDataApi;
        this.sessionStore = sessionStore;
        this.cacheListener = cacheListener;
        this.playlistMapper = playlistMapper;
    }

    /**
     * Each Unchecked wrapper calls a private helper declared to throw Exception and rethrows any
     * failure unchanged through sneakyThrow, so callback classes whose methods declare no checked
     * exceptions can use it.
     */
    public static boolean hasChangesOnceUnchecked(PlaylistData it) {
        try {
            return hasChangesOnce(it);
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler that no value is returned; sneakyThrow
            // itself throws before it could return.
            throw sneakyThrow(thrown);
        }
    }

    public static void saveToCacheUnchecked(PlaylistRepository repository, PlaylistData it) {
        try {
            repository.saveToCache(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static org.reactivestreams.Publisher retryPaginationUnchecked(io.reactivex.Flowable it) {
        try {
            return retryPagination(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static PlaylistData recoverFromDiskErrorUnchecked(Throwable it) {
        try {
            return recoverFromDiskError(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean hasChangesUnchecked(PlaylistData it) {
        try {
            return hasChanges(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static PlaylistData mapUserDataResponseUnchecked(PlaylistRepository repository, UserDataResponse response) {
        try {
            return repository.mapUserDataResponse(response);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static org.reactivestreams.Publisher retryAfterDelayUnchecked(Throwable it) {
        try {
            return retryAfterDelay(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void storeAndClearUnchecked(PlaylistRepository repository, PlaylistData it) {
        try {
            repository.storeAndClear(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void clearCacheUnchecked(PlaylistRepository repository, PlaylistData it) {
        try {
            repository.clearCache(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void saveAndUpdateStoreUnchecked(PlaylistRepository repository, PlaylistData it) {
        try {
            repository.saveAndUpdateStore(it);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * concat subscribes to the sources one after another: disk is read only if the memory stream
     * completes without an item passing, and the network only if disk does too. take(1) cancels
     * upstream after the first item, so a loaded memory entry means disk and network are never
     * touched.
     */
    public void load() {
        io.reactivex.Flowable<PlaylistData> cache = cachedPlaylist();
        io.reactivex.Flowable<PlaylistData> local = localPlaylist();
        io.reactivex.Flowable<PlaylistData> remote = remotePlaylist();
        io.reactivex.Flowable<PlaylistData> result = io.reactivex.Flowable.concat(cache, local, remote);
        // Each call adds a new subscription, so calling load twice runs two independent chains.
        disposables.add(
                result.subscribeOn(appExecutors.background())
                        .take(1L)
                        .subscribe(new PlaylistResultConsumerC(this))
        );
    }

    /**
     * clear() disposes the current subscriptions but, unlike dispose(), leaves the container open,
     * so load can be called again afterwards.
     */
    public void dispose() {
        disposables.clear();
    }

    /**
     * Read errors become PlaylistData.EMPTY instead of ending the chain, then the isLoaded filter
     * decides whether that value reaches concat; a passing item is written to memory and its
     * timestamp recorded before concat sees it.
     */
    private io.reactivex.Flowable<PlaylistData> localPlaylist() {
        return provideStore.read()
                .subscribeOn(appExecutors.background())
                .onErrorReturn(PlaylistErrorToStateMapper.INSTANCE)
                .filter(PlaylistIsEmptyFilter.INSTANCE)
                .doOnNext(new PlaylistResultConsumerD(this));
    }

    /**
     * Only loaded entries pass, and each passing entry is put into the memory cache again before
     * it reaches concat.
     */
    private io.reactivex.Flowable<PlaylistData> cachedPlaylist() {
        return cacheStore.observe()
                .filter(PlaylistHasDataFilter.INSTANCE)
                .doOnNext(new PlaylistResultConsumerA(this));
    }

    /**
     * The request body and session token are computed once when load builds the chain, so every
     * retry reuses them. retryWhen sits before toFlowable and map, so only the request itself is
     * retried, not the mapping.
     */
    private io.reactivex.Flowable<PlaylistData> remotePlaylist() {
        return userDataApi.getUserData(buildUserDataRequestBody(),
                        sessionStore.get(SessionKeys.Key.SESSIONTOKEN))
                .retryWhen(PlaylistResultToStateMapper.INSTANCE)
                .subscribeOn(appExecutors.background())
                .toFlowable()
                .map(new UserDataResponseMapper(this))
                .doOnNext(new PlaylistResultConsumerB(this));
    }

    /**
     * Builds a JSON body with empty playlist_article_version_ids and
     * uavs_updated_since_last_sync_ios lists and a null playlist_updated_at entry.
     */
    private static RequestBody buildUserDataRequestBody() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("playlist_article_version_ids", Collections.emptyList());
        map.put("playlist_updated_at", null);
        map.put("uavs_updated_since_last_sync_ios", Collections.emptyList());
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), new JSONObject(map).toString());
    }

    /**
     * Memory-stream predicate; same body as hasChanges, which filters the disk stream.
     */
    private static final boolean hasChangesOnce(PlaylistData it) throws Exception {
        return it.isLoaded();
    }

    /**
     * Maps each error from retryWhen's error stream to a 5-second timer whose emission triggers a
     * resubscription; errors are never passed on, so a request that keeps failing is retried every
     * 5 seconds with no limit.
     */
    private static final org.reactivestreams.Publisher retryPagination(io.reactivex.Flowable it) throws Exception {
        return it.flatMap(PlaylistErrorToStateMapperRetry.INSTANCE);
    }

    private static final boolean hasChanges(PlaylistData it) throws Exception {
        return it.isLoaded();
    }

    /**
     * Logs the disk failure and substitutes EMPTY, which localPlaylist then runs through its
     * isLoaded filter.
     */
    private static final PlaylistData recoverFromDiskError(Throwable it) throws Exception {
        timber.log.Timber.e(it, "error reading disk cache!!");
        return PlaylistData.EMPTY;
    }

    private static final org.reactivestreams.Publisher retryAfterDelay(Throwable it) throws Exception {
        timber.log.Timber.e(it, "error loading playlist for the first time \n\n attempting retryPagination in 5 seconds: %s", it);
        return io.reactivex.Flowable.timer(5L, TimeUnit.SECONDS);
    }

    /**
     * Copies the articles converted by TransformUtil into a new ArrayList and takes the avids and
     * updatedAt from the response's playlist; this runs after retryWhen, so an exception here,
     * such as a missing result or playlist, ends the load without a retry.
     */
    private final PlaylistData mapUserDataResponse(UserDataResponse response) throws Exception {
        return new PlaylistData(new ArrayList<>(playlistMapper.toArticles(response)),
                response.getResult().getPlaylist().getAvids(), true,
                response.getResult().getPlaylist().getUpdatedAt());
    }

    /**
     * Records the network timestamp, stores the result in memory, then clears the disk cache.
     */
    private final void storeAndClear(PlaylistData it) throws Exception {
        playlistStore.setTimestamp(it.getUpdatedAt());
        cacheStore.put(it);
        provideStore.clear();
    }

    /**
     * Ignores its argument; its only effect is marking the loaded state for the single item load
     * keeps.
     */
    private final void clearCache(PlaylistData it) throws Exception {
        cacheListener.markLoaded();
    }

    /**
     * Puts into memory before recording the timestamp, the reverse order of storeAndClear.
     */
    private final void saveAndUpdateStore(PlaylistData it) throws Exception {
        cacheStore.put(it);
        playlistStore.setTimestamp(it.getUpdatedAt());
    }

    private final void saveToCache(PlaylistData it) throws Exception {
        cacheStore.put(it);
    }

    // Rethrows a checked exception from the stream callbacks without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
