package app.playback2

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Single

// Data Access Object - The DAO is responsible for defining methods that access the database.
@Dao
abstract class PlaybackEventDao {

    @Insert
    abstract fun insertAll(vararg eventDb: PlaybackEventDb)

    /**
     * Returns every stored event with no ordering or filter.
     */
    @Query("SELECT * FROM PlaybackEventDb")
    abstract fun getAll(): Single<List<PlaybackEventDb>>

    /**
     * Default Room conflict strategy: a primary key clash aborts the insert.
     */
    @Insert
    abstract  fun insert(playbackEventDb: PlaybackEventDb)

    @Delete
    abstract fun delete(vararg events: PlaybackEventDb)

    companion object PlaybackEventDaoFactory

}
