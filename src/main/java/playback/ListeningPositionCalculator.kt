package playback

import and.audm.article.frontend_model.Article
import and.audm.player_shared.model.PlayerSpeed
import java.util.concurrent.TimeUnit

class ListeningPositionCalculator {

    /**
     * For a given current audio position, return the audio position that was ten seconds (adjusted for speed)
     * into the future.
     *
     * If this new audio position would go beyond what has been downloaded, the final position will
     * be the end of the last paragraph we have.
     */
    fun seekForward(article: Article, speed: PlayerSpeed): Position {
        if (!article.isCurrentlyListeningParagraphDownloaded()) {
            return Position.none
        }
        // The skip scales with speed: at 1.5x it moves 15000 ms.
        var newTime = article.listeningProgress.time + skipMillis * speed.speed
        var index = article.listeningProgress.index
        val lastIndex = article.downloadingProgress.index
        // Leftover time spills into the following paragraphs. At 25000 ms in a 30 s paragraph, the
        // target is 35000, which lands at 5000 in the next paragraph.
        while (index <= lastIndex) {
            val duration = TimeUnit.SECONDS.toMillis(article.playerParagraphs[index].duration).toDouble()
            if (newTime <= duration) {
                return Position(index, newTime)
            }
            newTime -= duration
            index++
        }

        // The target is clamped to the end of the last downloaded paragraph.
        index = article.downloadingProgress.index
        val duration = TimeUnit.SECONDS.toMillis(article.playerParagraphs[index].duration).toDouble()
        return Position(index, duration)
    }

    /**
     * For a given current audio position, return the audio position that was ten seconds (adjusted for speed)
     * into the past.
     *
     * If this new audio position would go before the beginning of the article, the final position will be Paragraph 0,
     * position 0
     */
    fun seekBackward(article: Article, pSpeed: PlayerSpeed): Position {
        val amount = skipMillis * pSpeed.speed
        var newTime = article.listeningProgress.time - amount
        if (newTime >= 0) {
            return Position(article.listeningProgress.index, newTime)
        } else {
            // The deficit is borrowed from earlier paragraphs. At 3000 ms, going back gives -7000,
            // which lands at 13000 in a previous 20 s paragraph.
            var index = article.listeningProgress.index - 1
            while (index >= 0) {
                val paragraphDuration = TimeUnit.SECONDS.toMillis(article.playerParagraphs[index].duration).toDouble()
                newTime += paragraphDuration
                if (newTime >= 0) {
                    return Position(index, newTime)
                }
                index--
            }
        }
        return Position(0, 0.0)
    }

    class Position(val index: Int, val progress: Double) {

        /**
         * Position is not a data class, so == is identity, and only the shared NONE instance
         * counts as none.
         */
        val isNone: Boolean
            get() = NONE == this

        companion object {
            private val NONE = Position(Integer.MIN_VALUE, java.lang.Double.MIN_VALUE)

            val none : Position
                get() = NONE

        }
    }

    companion object {
        private val skipMillis = TimeUnit.SECONDS.toMillis(10).toDouble()
    }

}
