/*
 * Static helpers that set the dependency fields of a PlayerService, with each method writing
 * exactly one field from the object it is given. They hold no state and check nothing, so a field
 * keeps its earlier value until the matching method runs. Calling a method again replaces the
 * stored value, and any argument is stored as it is.
 */
package app.article.playback;

import and.audm.player_shared.PlayerService;
import app.player.PlayerControls;
import playback.ListeningPositionCalculator;
import playback.PlaybackProgressSaver;
import ixvonex.PlayerAnalyticsReporterDelegater;

public final class PlayerServiceInjector {
    /**
     * Stores the AudioBecomingNoisyReceiver in audmHeadphonesBroadcastReceiver.
     */
    public static void injectPlayerSessionHolder(PlayerService playerService, AudioBecomingNoisyReceiver audioBecomingNoisyReceiver) {
        playerService.audmHeadphonesBroadcastReceiver = audioBecomingNoisyReceiver;
    }

    /**
     * Stores the PlaybackProgressSaver in audmPlayerListeningProgressUpdater.
     */
    public static void injectNotificationHelper(PlayerService playerService, PlaybackProgressSaver listeningProgressUpdater) {
        playerService.audmPlayerListeningProgressUpdater = listeningProgressUpdater;
    }

    public static void injectPlayerPresenter(PlayerService playerService, ArticlePlaybackPresenter playerManager) {
        playerService.audmPlayerManager = playerManager;
    }

    public static void injectHeadsetHelper(PlayerService playerService, ListeningPositionCalculator nowPlayingSeeker) {
        playerService.nowPlayingSeeker = nowPlayingSeeker;
    }

    /**
     * Stores the QueueController in nowPlayingUpdater.
     */
    public static void injectQueueController(PlayerService playerService, QueueController nowPlayingUpdater) {
        playerService.nowPlayingUpdater = nowPlayingUpdater;
    }

    public static void injectMediaSession(PlayerService playerService, PlayerAnalyticsReporterDelegater playerAnalyticsReporterDelegater) {
        playerService.playerAnalyticsReporterDelegater = playerAnalyticsReporterDelegater;
    }

    public static void injectPlayerStateHolder(PlayerService playerService, PlayerControls playerControls) {
        playerService.playerControls = playerControls;
    }
}
