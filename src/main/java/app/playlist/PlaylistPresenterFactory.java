package app.playlist;

import app.core.ConsentPresenter;
import app.playlist.data.DiskCacheUpdater;
import app.sync.TimestampTracker;

/**
 * Creates a new PlaylistRefresher on every get(). The field connectivityChangeUpdater holds the
 * ConsentPresenter provider.
 */
public final class PlaylistPresenterFactory implements jd.b_2<PlaylistRefresher> {
    private final xe.a_2<PlaylistLoadedState> playlistLoadedState;
    private final xe.a_2<DiskCacheUpdater> diskCacheUpdater;
    private final xe.a_2<ConsentPresenter> connectivityChangeUpdater;
    private final xe.a_2<TimestampTracker> articlesPlaylistTimestampTracker;

    public PlaylistPresenterFactory(xe.a_2<PlaylistLoadedState> playlistLoadedState,
                                    xe.a_2<DiskCacheUpdater> diskCacheUpdater,
                                    xe.a_2<ConsentPresenter> connectivityChangeUpdater,
                                    xe.a_2<TimestampTracker> articlesPlaylistTimestampTracker) {
        this.playlistLoadedState = playlistLoadedState;
        this.diskCacheUpdater = diskCacheUpdater;
        this.connectivityChangeUpdater = connectivityChangeUpdater;
        this.articlesPlaylistTimestampTracker = articlesPlaylistTimestampTracker;
    }

    public static PlaylistPresenterFactory create(xe.a_2<PlaylistLoadedState> playlistLoadedState,
                                                  xe.a_2<DiskCacheUpdater> diskCacheUpdater,
                                                  xe.a_2<ConsentPresenter> connectivityChangeUpdater,
                                                  xe.a_2<TimestampTracker> articlesPlaylistTimestampTracker) {
        return new PlaylistPresenterFactory(playlistLoadedState, diskCacheUpdater, connectivityChangeUpdater, articlesPlaylistTimestampTracker);
    }

    /**
     * Providers are resolved at call time and passed in the order PlaylistRefresher's constructor
     * takes them: loaded state, disk cache updater, ConsentPresenter, timestamp tracker.
     */
    public static PlaylistRefresher newInstance(xe.a_2<PlaylistLoadedState> playlistLoadedState, xe.a_2<DiskCacheUpdater> diskCacheUpdater,
                                                xe.a_2<ConsentPresenter> connectivityChangeUpdater, xe.a_2<TimestampTracker> articlesPlaylistTimestampTracker) {
        return new PlaylistRefresher(playlistLoadedState.get(), diskCacheUpdater.get(), connectivityChangeUpdater.get(), articlesPlaylistTimestampTracker.get());
    }

    @Override
    public PlaylistRefresher get() {
        return newInstance(playlistLoadedState, diskCacheUpdater, connectivityChangeUpdater, articlesPlaylistTimestampTracker);
    }
}
