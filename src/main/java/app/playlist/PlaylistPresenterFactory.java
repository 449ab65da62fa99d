/*
 * Dagger factory that builds a PlaylistRefresher from four dependencies: a PlaylistLoadedState, a
 * DiskCacheUpdater, a ConsentPresenter and a TimestampTracker. The constructor and create only
 * store the providers, so no dependency is resolved until get or newInstance runs. Every get()
 * resolves all four providers and constructs a fresh refresher, so two calls yield two separate
 * refreshers.
 */
package app.playlist;

import app.core.ConsentPresenter;
import app.cache.DiskCacheUpdater;
import app.sync.TimestampTracker;

public final class PlaylistPresenterFactory implements dagger.internal.Factory<PlaylistRefresher> {
    private final javax.inject.Provider<PlaylistLoadedState> playlistLoadedState;
    private final javax.inject.Provider<DiskCacheUpdater> diskCacheUpdater;
    /**
     * Provider of the ConsentPresenter handed to the refresher as its third constructor argument.
     */
    private final javax.inject.Provider<ConsentPresenter> connectivityChangeUpdater;
    private final javax.inject.Provider<TimestampTracker> articlesPlaylistTimestampTracker;

    public PlaylistPresenterFactory(javax.inject.Provider<PlaylistLoadedState> playlistLoadedState,
                                    javax.inject.Provider<DiskCacheUpdater> diskCacheUpdater,
                                    javax.inject.Provider<ConsentPresenter> connectivityChangeUpdater,
                                    javax.inject.Provider<TimestampTracker> articlesPlaylistTimestampTracker) {
        this.playlistLoadedState = playlistLoadedState;
        this.diskCacheUpdater = diskCacheUpdater;
        this.connectivityChangeUpdater = connectivityChangeUpdater;
        this.articlesPlaylistTimestampTracker = articlesPlaylistTimestampTracker;
    }

    public static PlaylistPresenterFactory create(javax.inject.Provider<PlaylistLoadedState> playlistLoadedState,
                                                  javax.inject.Provider<DiskCacheUpdater> diskCacheUpdater,
                                                  javax.inject.Provider<ConsentPresenter> connectivityChangeUpdater,
                                                  javax.inject.Provider<TimestampTracker> articlesPlaylistTimestampTracker) {
        return new PlaylistPresenterFactory(playlistLoadedState, diskCacheUpdater, connectivityChangeUpdater, articlesPlaylistTimestampTracker);
    }

    /**
     * Resolves each provider once per call, in the order listed, and passes the results in that
     * same order; a provider that throws aborts construction before any refresher exists.
     */
    public static PlaylistRefresher newInstance(javax.inject.Provider<PlaylistLoadedState> playlistLoadedState, javax.inject.Provider<DiskCacheUpdater> diskCacheUpdater,
                                                javax.inject.Provider<ConsentPresenter> connectivityChangeUpdater, javax.inject.Provider<TimestampTracker> articlesPlaylistTimestampTracker) {
        return new PlaylistRefresher(playlistLoadedState.get(), diskCacheUpdater.get(), connectivityChangeUpdater.get(), articlesPlaylistTimestampTracker.get());
    }

    @Override
    public PlaylistRefresher get() {
        // Passes the stored providers rather than resolved values, so resolution happens inside
        // newInstance on each call.
        return newInstance(playlistLoadedState, diskCacheUpdater, connectivityChangeUpdater, articlesPlaylistTimestampTracker);
    }
}
