/*
 * Builds the media session's description of the article named in the current player state, the
 * same one for every window index. Each call blocks on the first value of the state stream, then
 * reads the media id, title and author from the article store, with the author going into the
 * extras as the artist. Without an article id it returns an empty description.
 */
package playback

import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import app.playback.ArticleStore
import app.article.playback.PlayerStateHolder

class MediaDescriptionProvider(
    mediaSession: MediaSessionCompat,
    private val mArticleCache: ArticleStore,
    private val playerUpdates: PlayerStateHolder)
    : com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator(mediaSession) {

    override fun getMediaDescription(player: com.google.android.exoplayer2.Player, windowIndex: Int): MediaDescriptionCompat {
        val playerState = playerUpdates.getState().blockingFirst()
            ?: throw IllegalStateException("nothing was ever played before in this session, but how could that be?")

        // Only the second component, the optional article id, is used here.
        val (_, id, _, _) = playerState

        if (!id.isPresent) {
            return MediaDescriptionCompat.Builder().build() // no metadata
        } else {
            val (mediaId, _, articleTitle, articleAuthorName) = mArticleCache.getArticle(id.get())
            val extras = Bundle()
            extras.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, articleAuthorName)
            return MediaDescriptionCompat
                .Builder()
                .setMediaId(mediaId)
                .setTitle(articleTitle)
                .setExtras(extras)
                .build()
        }
    }
}
