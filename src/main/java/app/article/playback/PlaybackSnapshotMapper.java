/*
 * Stateless shared mapper that turns a player state into a snapshot of playWhenReady and the
 * current id, so consecutive equal snapshots can be dropped.
 */
package app.article.playback;

import and.audm.player_shared.model.PlayerState;

import io.reactivex.functions.Function;

public final class PlaybackSnapshotMapper implements Function {
    public static final PlaybackSnapshotMapper INSTANCE = new PlaybackSnapshotMapper();

    private PlaybackSnapshotMapper() {}

    @Override
    public final Object apply(Object obj) {
        return ArticlePlaybackPresenter.runCreatePlaybackSnapshot((PlayerState) obj);
    }
}
