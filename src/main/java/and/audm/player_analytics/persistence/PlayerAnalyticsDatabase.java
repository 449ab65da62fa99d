/*
 * Room database type whose only member hands out the playback-event DAO.
 */
package and.audm.player_analytics.persistence;

import androidx.room.RoomDatabase;

import app.playback2.PlaybackEventDao;

public abstract class PlayerAnalyticsDatabase extends RoomDatabase {

    public abstract PlaybackEventDao playbackEventDao();
}
