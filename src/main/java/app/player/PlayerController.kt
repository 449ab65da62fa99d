package app.player

import and.audm.article.frontend_model.Article
import and.audm.player_shared.model.PlayerSpeed
import playback.ListeningPositionCalculator

/**
 * [PlayerController] forwards playback actions to [PlayerControls]
 * and uses the now-playing seeker to work out seek targets.
 */
class PlayerController(
        private val mPlayerControls: PlayerControls,
        private val mNowPlayingSeeker: ListeningPositionCalculator
) {
    /**
     * Seeking to a position always starts that index at progress 0.0.
     */
    fun seekToPosition(index: Int) {
        mPlayerControls.seekTo(index, 0.0)
    }

    /**
     * Seeks only when the seeker finds a next index. When it reports none, playback is left
     * untouched.
     */
    fun seekArticleAtSpeed(article: Article, speed: PlayerSpeed) {
        val nextSpokenIndex = mNowPlayingSeeker.seekForward(article, speed)
        if (nextSpokenIndex.isNone) {
            return
        }

        mPlayerControls.seekTo(
            nextSpokenIndex.index,
            nextSpokenIndex.progress
        )
    }

    /**
     * Unlike the forward seek, no isNone check is made, so the result is always applied.
     */
    fun seekArticleToEnd(article: Article, speed: PlayerSpeed) {
        val prevSpokenIndex = mNowPlayingSeeker
            .seekBackward(article, speed)
        mPlayerControls.seekTo(
            prevSpokenIndex.index,
            prevSpokenIndex.progress.toDouble()
        )
    }

    fun setSpeed(speed: PlayerSpeed) {
        mPlayerControls.setSpeed(speed)
    }

    fun play() {
        mPlayerControls.play()
    }

    /**
     * Maps directly onto setAutoPlay.
     */
    fun setPlayWhenReady(playWhenReady: Boolean) {
        mPlayerControls.setAutoPlay(playWhenReady)
    }

    fun pause() {
        mPlayerControls.pause()
    }

    fun togglePlayback() {
        mPlayerControls.toggle()
    }

    /**
     * Ten seconds (scaled by speed) forward, within what has been downloaded.
     */
    fun fastForward(article: Article, speed: PlayerSpeed) {
        seekArticleAtSpeed(article, speed)
    }

    /**
     * Ten seconds (scaled by speed) back, at most to the article's start.
     */
    fun rewind(article: Article, speed: PlayerSpeed) {
        seekArticleToEnd(article, speed)
    }

    /**
     * Starts the article the player holds, as the now-playing screen opened to play it.
     */
    fun initPlayback() {
        mPlayerControls.setAutoPlay(true)
    }

    /**
     * The player's play() advances it to the next speed and saves it (ArticlePlayer).
     */
    fun nextSpeed() {
        mPlayerControls.play()
    }
}
