/*
 * Wraps PlaybackEventDao for injection, turning lists into the DAO's vararg parameters.
 */
package app.playback2

import javax.inject.Inject

class PlaybackEventStore @Inject constructor(private val mPlaybackEventDbDao: PlaybackEventDao) {

    fun insertBatch(batch: List<PlaybackEventDb>) {
        // Spreads the list into the vararg, so all events go through one insert call.
        mPlaybackEventDbDao.insertAll(*batch.toTypedArray())
    }

    fun getAll() = mPlaybackEventDbDao.getAll()

    fun insert(playbackEventDb: PlaybackEventDb) = mPlaybackEventDbDao.insert(playbackEventDb)

    fun delete(events: List<PlaybackEventDb>) = mPlaybackEventDbDao.delete(*events.toTypedArray())
}
