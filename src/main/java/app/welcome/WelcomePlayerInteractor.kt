/*
 * Exposes the player's index, title and position subjects as observables. To play, it turns a uri
 * into a progressive media source that reads from the app's assets, then hands that source to the
 * player with a start position and page index.
 */
package app.welcome

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import io.reactivex.Observable

class WelcomePlayerInteractor(
  private val welcomePlayer: WelcomeExoPlayer,
  private val context: Context
) {
  /**
   * These getters return the player's subjects typed only as observables.
   */
  val indexObservable: Observable<Int> get() = welcomePlayer.indexSubject
  val titleObservable: Observable<String> get() = welcomePlayer.titleSubject
  val positionObservable: Observable<Long> get() = welcomePlayer.positionSubject

  fun pause() = welcomePlayer.pause()

  /**
   * A new media source is built on every call.
   */
  fun loadAndPlay(
    uri: Uri,
    startPosition: Long,
    index: Int
  ) = welcomePlayer.prepareAndPlay(createMediaSource2(uri), startPosition, index)

  // Plays the uri from the app's assets.
  private fun createMediaSource2(uri: Uri): MediaSource {
    return ProgressiveMediaSource.Factory(
      DataSource.Factory {
        // Each data source the factory creates opens the uri as soon as it is made.
        AssetDataSource(this.context).apply {
          try {
            open(DataSpec(uri))
          } catch (e: FileDataSource.FileDataSourceException) {
            e.printStackTrace()
          }
        }
      },
      DefaultExtractorsFactory()
    ).createMediaSource(uri)
  }
}
