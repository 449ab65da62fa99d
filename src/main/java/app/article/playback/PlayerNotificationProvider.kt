/*
 * Supplies the media notification with the title, text and tap action for the article now playing.
 * The latest PlayerStateHolder state is read synchronously, and its currently playing value is
 * resolved through ArticleStore. When nothing is playing, the title falls back to an empty string
 * and the text to null.
 */
package app.article.playback

import and.audm.article.frontend_model.Article
import android.app.Application
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Intent
import android.graphics.Bitmap
import app.playback.ArticleStore
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.Player

class PlayerNotificationProvider(
        private val mApplication: Application,
        private val mArticleCache: ArticleStore,
        private val mPlayerUpdates: PlayerStateHolder,
        private val npvIntent: Intent)
    : PlayerNotificationManager.MediaDescriptionAdapter  {

    private fun getCurrentArticle(): Article? {
        // blockingFirst returns at once, because the holder's processor is seeded with a default
        // state when created and so always has a value.
        if (mPlayerUpdates.getState().blockingFirst().currentlyPlaying.isPresent) {
            return mArticleCache.getArticle(mPlayerUpdates.getState().blockingFirst().currentlyPlaying.get())
        }
        timber.log.Timber.e("nothing is currentlyplaying, but how could that be?")
        return null
    }

    // Notification title: the current article's title, or empty.
    override fun getCurrentContentTitle(player: Player): String {
        val article = getCurrentArticle()

        val title = if (article == null) "" else article.title ?: ""
        return title
    }


    // Notification text for the current article.
    override fun getCurrentContentText(player: Player): String? {
        val article = getCurrentArticle()
        // component6 returns the sixth destructuring component of Article, or null when no article
        // is current.
        return article?.component6()
    }

    // Intent opened when the notification is tapped.
    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and refreshes its
        // extras from npvIntent. FLAG_IMMUTABLE stops the receiver from altering the intent.
        return PendingIntent.getActivity(
                mApplication,
                0,
                npvIntent,
                FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        )
    }

    // No large icon is shown.
    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        return null
    }
}
