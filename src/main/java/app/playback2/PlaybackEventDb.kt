/*
 * Room entity that stores one playback event per row, with column names equal to the keys of
 * PlaybackEvent.toSnakeMap. fromEvent turns a PlaybackEvent into a row ready for the DAO insert
 * methods, and PlaybackEvent.fromDbEvent reverses it.
 */
package app.playback2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Without a tableName, Room names the table after the class, which the DAO query "SELECT * FROM
 * PlaybackEventDb" relies on.
 */
@Entity
data class PlaybackEventDb(
    @PrimaryKey(autoGenerate = true) val primaryKey: Int,
    @ColumnInfo(name = "paragraph_index") val paragraphIndex: String,
    @ColumnInfo(name = "article_version_id") val avID: String,
    @ColumnInfo(name = "article_title") val avTitle: String,
    @ColumnInfo(name = "publist_id") val publistId: String,
    @ColumnInfo(name = "publist") val publist: String,
    @ColumnInfo(name = "paragraph_duration") val paragraphDuration: Long,
    @ColumnInfo(name = "duration_played") val durationPlayed: String,
    @ColumnInfo(name = "clock_time_elapsed") val clockTimeElapsed: String,
    @ColumnInfo(name = "time_in_segment") val timeInSegment: Float,
    @ColumnInfo(name = "rate") val rate: Float,
    @ColumnInfo(name = "timestamp") val timestamp: String,
    @ColumnInfo(name = "userId") val userId: String,
    @ColumnInfo(name = "beta") val beta: Boolean,
    @ColumnInfo(name = "appVersion") val appVersion: Int
) {
    companion object PlaybackEventDbFactory {

        /**
         * Passes 0 as primaryKey; with autoGenerate Room treats 0 as unset and assigns a new key
         * on insert.
         */
        fun fromEvent(playbackEvent: PlaybackEvent) = PlaybackEventDb(
            0,
            playbackEvent.paragraphIndex,
            playbackEvent.avId,
            playbackEvent.avTitle,
            playbackEvent.publistId,
            playbackEvent.publist,
            playbackEvent.paragraphDuration,
            playbackEvent.durationPlayed,
            playbackEvent.clockTimeElapsed,
            playbackEvent.timeInSegment,
            playbackEvent.rate,
            playbackEvent.timestamp,
            playbackEvent.userId,
            playbackEvent.beta,
            playbackEvent.appVersion
        )
    }
}
