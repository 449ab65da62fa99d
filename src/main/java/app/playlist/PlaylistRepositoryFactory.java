package app.playlist;

import and.audm.articledownloader.model.UserDataApi;

import app.network2.TransformUtil;
import app.playlist.data.DiskPlaylistCache;
import app.playlist.data.MemoryPlaylistCache;
import app.schedulers.SchedulersFacade;
import app.sync.TimestampTracker;
import di.UserSessionManager;

/**
 * Builds a new PlaylistRepository on every get(), resolving all eight providers at that moment.
 */
public final class PlaylistRepositoryFactory implements jd.b_2<PlaylistRepository> {
    private final xe.a_2<SchedulersFacade> appExecutors;
    private final xe.a_2<DiskPlaylistCache> localStore;
    private final xe.a_2<MemoryPlaylistCache> cacheStore;
    private final xe.a_2<TimestampTracker> playlistStore;
    private final xe.a_2<UserDataApi> userDataApi;
    private final xe.a_2<UserSessionManager> sessionStore;
    private final xe.a_2<PlaylistLoadedState> cacheListener;
    private final xe.a_2<TransformUtil> playlistMapper;

    /**
     * The parameter named local is stored as localStore and supplies the DiskPlaylistCache.
     */
    public PlaylistRepositoryFactory(xe.a_2<SchedulersFacade> appExecutors, xe.a_2<DiskPlaylistCache> local,
                                     xe.a_2<MemoryPlaylistCache> cache, xe.a_2<TimestampTracker> timestampTracker,
                                     xe.a_2<UserDataApi> userDataApi,
                                     xe.a_2<UserSessionManager> sessionStore, xe.a_2<PlaylistLoadedState> cacheListener,
                                     xe.a_2<TransformUtil> playlistMapper) {
        this.appExecutors = appExecutors;
        this.localStore = local;
        this.cacheStore = cache;
        this.playlistStore = timestampTracker;
        this.userDataApi = userDataApi;
        this.sessionStore = sessionStore;
        this.cacheListener = cacheListener;
        this.playlistMapper = playlistMapper;
    }

    public static PlaylistRepositoryFactory create(xe.a_2<SchedulersFacade> appExecutors, xe.a_2<DiskPlaylistCache> local,
                                                   xe.a_2<MemoryPlaylistCache> cache, xe.a_2<TimestampTracker> timestampTracker,
                                                   xe.a_2<UserDataApi> userDataApi,
                                                   xe.a_2<UserSessionManager> sessionStore, xe.a_2<PlaylistLoadedState> cacheListener,
                                                   xe.a_2<TransformUtil> playlistMapper) {
        return new PlaylistRepositoryFactory(
                appExecutors, local, cache, timestampTracker,
                userDataApi, sessionStore, cacheListener, playlistMapper);
    }

    /**
     * Arguments must follow the PlaylistRepository constructor order: schedulers, disk cache,
     * memory cache, timestamp tracker, API, session, loaded state, mapper. Each provider's get()
     * runs once per call.
     */
    public static PlaylistRepository newInstance(xe.a_2<SchedulersFacade> appExecutors, xe.a_2<DiskPlaylistCache> local, xe.a_2<MemoryPlaylistCache> cache,
                                                 xe.a_2<TimestampTracker> timestampTracker, xe.a_2<UserDataApi> userDataApi,
                                                 xe.a_2<UserSessionManager> sessionStore, xe.a_2<PlaylistLoadedState> cacheListener,
                                                 xe.a_2<TransformUtil> playlistMapper) {
        return new PlaylistRepository(
                appExecutors.get(), local.get(), cache.get(), timestampTracker.get(),
                userDataApi.get(), sessionStore.get(),
                cacheListener.get(), playlistMapper.get());
    }

    @Override
    public PlaylistRepository get() {
        return newInstance(
                appExecutors, localStore, cacheStore,
                playlistStore, userDataApi, sessionStore, cacheListener, playlistMapper);
    }
}
