/*
 * Dagger factory for PlaylistRepository that holds eight providers, one per constructor
 * dependency. create and the constructor only store them; every get() calls newInstance, which
 * resolves all eight and builds a fresh repository. Two get() calls therefore yield two
 * repositories, each with its own subscription container and its own load and dispose lifecycle.
 */
package app.playlist;

import and.audm.articledownloader.model.UserDataApi;

import app.network2.TransformUtil;
import app.playlist.data.DiskPlaylistCache;
import app.playlist.data.MemoryPlaylistCache;
import schedulers.SchedulersFacade;
import app.sync.TimestampTracker;
import di.UserSessionManager;

public final class PlaylistRepositoryFactory implements dagger.internal.Factory<PlaylistRepository> {
    private final javax.inject.Provider<SchedulersFacade> appExecutors;
    /**
     * Stored from the constructor parameter named local; it feeds the repository's disk-cache
     * argument.
     */
    private final javax.inject.Provider<DiskPlaylistCache> localStore;
    private final javax.inject.Provider<MemoryPlaylistCache> cacheStore;
    /**
     * Stored from the parameter named timestampTracker; it feeds the repository's TimestampTracker
     * argument.
     */
    private final javax.inject.Provider<TimestampTracker> playlistStore;
    private final javax.inject.Provider<UserDataApi> userDataApi;
    private final javax.inject.Provider<UserSessionManager> sessionStore;
    private final javax.inject.Provider<PlaylistLoadedState> cacheListener;
    private final javax.inject.Provider<TransformUtil> playlistMapper;

    /**
     * Parameter order mirrors PlaylistRepository's constructor: schedulers, disk cache, memory
     * cache, timestamp tracker, API, session, loaded state and mapper.
     */
    public PlaylistRepositoryFactory(javax.inject.Provider<SchedulersFacade> appExecutors, javax.inject.Provider<DiskPlaylistCache> local,
                                     javax.inject.Provider<MemoryPlaylistCache> cache, javax.inject.Provider<TimestampTracker> timestampTracker,
                                     javax.inject.Provider<UserDataApi> userDataApi,
                                     javax.inject.Provider<UserSessionManager> sessionStore, javax.inject.Provider<PlaylistLoadedState> cacheListener,
                                     javax.inject.Provider<TransformUtil> playlistMapper) {
        this.appExecutors = appExecutors;
        this.localStore = local;
        this.cacheStore = cache;
        this.playlistStore = timestampTracker;
        this.userDataApi = userDataApi;
        this.sessionStore = sessionStore;
        this.cacheListener = cacheListener;
        this.playlistMapper = playlistMapper;
    }

    public static PlaylistRepositoryFactory create(javax.inject.Provider<SchedulersFacade> appExecutors, javax.inject.Provider<DiskPlaylistCache> local,
                                                   javax.inject.Provider<MemoryPlaylistCache> cache, javax.inject.Provider<TimestampTracker> timestampTracker,
                                                   javax.inject.Provider<UserDataApi> userDataApi,
                                                   javax.inject.Provider<UserSessionManager> sessionStore, javax.inject.Provider<PlaylistLoadedState> cacheListener,
                                                   javax.inject.Provider<TransformUtil> playlistMapper) {
        return new PlaylistRepositoryFactory(
                appExecutors, local, cache, timestampTracker,
                userDataApi, sessionStore, cacheListener, playlistMapper);
    }

    /**
     * Resolves each provider once per call, in the order listed, and passes the results in that
     * order; a provider that throws aborts construction before any repository exists.
     */
    public static PlaylistRepository newInstance(javax.inject.Provider<SchedulersFacade> appExecutors, javax.inject.Provider<DiskPlaylistCache> local, javax.inject.Provider<MemoryPlaylistCache> cache,
                                                 javax.inject.Provider<TimestampTracker> timestampTracker, javax.inject.Provider<UserDataApi> userDataApi,
                                                 javax.inject.Provider<UserSessionManager> sessionStore, javax.inject.Provider<PlaylistLoadedState> cacheListener,
                                                 javax.inject.Provider<TransformUtil> playlistMapper) {
        return new PlaylistRepository(
                appExecutors.get(), local.get(), cache.get(), timestampTracker.get(),
                userDataApi.get(), sessionStore.get(),
                cacheListener.get(), playlistMapper.get());
    }

    @Override
    public PlaylistRepository get() {
        // Passes the stored fields in constructor order; localStore goes in the disk-cache
        // position and playlistStore in the timestamp-tracker position.
        return newInstance(
                appExecutors, localStore, cacheStore,
                playlistStore, userDataApi, sessionStore, cacheListener, playlistMapper);
    }
}
