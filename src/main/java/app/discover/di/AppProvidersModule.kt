/*
 * Supplies the player service's objects as Dagger provider methods, which
 * PlayerServiceAndroidInjector calls directly in the order their inputs need: media session,
 * connector, an ExoPlayer attached to the connector, and a notification manager bound to the
 * session token. It also provides the analytics API, database and event store, and returns the
 * ArticlePlayer as its PlayerControls.
 */
package app.discover.di

import and.audm.R
import and.audm.player_analytics.persistence.PlayerAnalyticsDatabase
import and.audm.player_shared.PlayerService
import and.audm.player_shared.analytics.PlayerAnalyticsApi
import android.app.Application
import android.support.v4.media.session.MediaSessionCompat
import androidx.room.Room
import app.article.playback.PlayerNotificationProvider
import app.playback.ArticleStore
import app.playback.FileStorageApi
import app.playback2.PlaybackEventStore
import app.player.ArticlePlayer
import app.player.ParagraphMediaLoader
import app.player.PlayerControls
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import dagger.Module
import dagger.Provides
import notification.PlayerNotificationFactory
import playback.MediaDescriptionProvider
import retrofit2.Retrofit

/**
 * The player service's pieces: the ExoPlayer with its media session and notification, the
 * paragraph loader, and the playback analytics database and api.
 */
@Module
class AppProvidersModule {

    /**
     * Built on the given Retrofit builder and base URL without setting a client.
     */
    @Provides
    fun provideAnalyticsApi(builder: Retrofit.Builder, baseUrl: String): PlayerAnalyticsApi =
        builder.baseUrl(baseUrl).build().create(PlayerAnalyticsApi::class.java)

    /**
     * Wraps the database's playback event DAO in the event store.
     */
    @Provides
    fun provideAnalyticsDao(database: PlayerAnalyticsDatabase) = PlaybackEventStore(database.playbackEventDao())

    @Provides
    fun provideAnalyticsDatabase(application: Application, name: String): PlayerAnalyticsDatabase =
        Room.databaseBuilder(application, PlayerAnalyticsDatabase::class.java, name).build()

    /**
     * Makes no new object: the player itself serves as PlayerControls.
     */
    @Provides
    fun provideAnalyticsSink(player: ArticlePlayer): PlayerControls = player

    /**
     * The name the playback analytics database is stored under.
     */
    @Provides
    fun provideApiKey() = "player_analytics"

    /**
     * Spoken audio played as media; ExoPlayer takes and gives up audio focus itself.
     */
    @Provides
    fun provideConfig(): AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_SPEECH)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /**
     * The tag passed to MediaSessionCompat is its debug tag.
     */
    @Provides
    fun provideMediaSession(application: Application) = MediaSessionCompat(application, "PlayerService")

    /**
     * The descriptions act as the queue navigator, so the session's queue and skip actions come
     * from them.
     */
    @Provides
    fun providePlayback(mediaSession: MediaSessionCompat, descriptions: MediaDescriptionProvider) =
        MediaSessionConnector(mediaSession).also { it.setQueueNavigator(descriptions) }

    /**
     * Builds the notification with the fixed id and channel below, names the channel from a string
     * resource, and then sets the session token so the notification carries the session's
     * controls.
     */
    @Provides
    fun providePlayer(
        application: Application,
        descriptions: PlayerNotificationProvider,
        mediaSession: MediaSessionCompat,
        listener: PlayerNotificationManager.NotificationListener
    ): PlayerNotificationManager =
        PlayerNotificationManager.Builder(application, NOTIFICATION_ID, CHANNEL_ID, descriptions)
            .setChannelNameResourceId(R.string.player_notification_channel)
            .setNotificationListener(listener)
            .build()
            .also { it.setMediaSessionToken(mediaSession.sessionToken) }

    /**
     * Attaching the new player to the connector is what lets media session commands reach it, so
     * the connector must already exist.
     */
    @Provides
    fun provideService(application: Application, audioAttributes: AudioAttributes, playback: MediaSessionConnector): SimpleExoPlayer =
        SimpleExoPlayer.Builder(application)
            .setAudioAttributes(audioAttributes, true)
            .build()
            .also { playback.setPlayer(it) }

    /**
     * Built from the service, which the notification manager then tells when the notification is
     * posted or cancelled.
     */
    @Provides
    fun provideServiceCallback(service: PlayerService): PlayerNotificationManager.NotificationListener =
        PlayerNotificationFactory(service)

    @Provides
    fun provideTracker(fileStorage: FileStorageApi, articleStore: ArticleStore) = ParagraphMediaLoader(fileStorage, articleStore)

    companion object {
        // Every player notification of every service uses this one id and this one channel.
        const val NOTIFICATION_ID = 1
        const val CHANNEL_ID = "player"
    }
}
