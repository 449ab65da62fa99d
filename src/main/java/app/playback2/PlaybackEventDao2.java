/*
 * Persists playback events in the `playbackEvents` table and reads them back, using Room's adapter
 * and query helpers over the given RoomDatabase. Writes go through two adapters built once in the
 * constructor. The insertion adapter binds fifteen values in column order, and the deletion
 * adapter binds only the primary key. Each write method opens its own transaction and commits only
 * if the adapter call returns normally. getAll returns a Single that runs the SELECT when
 * subscribed and maps every cursor row back into a PlaybackEventDb.
 */
package app.playback2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete data access object whose adapters and query share the one database passed to the
 * constructor.
 */
public final class PlaybackEventDao2 extends PlaybackEventDao {
    /**
     * Used by both adapters, by the transaction calls in each write method and by the cursor query
     * in getAll.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<PlaybackEventDb> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<PlaybackEventDb> deletionAdapter;

    public PlaybackEventDao2(RoomDatabase database) {
        this.database = database;
        // INSERT OR ABORT means a constraint conflict fails the statement with an exception
        // instead of replacing or skipping the row.
        this.insertionAdapter = new EntityInsertionAdapter<PlaybackEventDb>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound primary key of 0 into NULL, so an event not yet
                // stored inserts NULL in that column; a key such as 42 is inserted as given.
                return "INSERT OR ABORT INTO `playbackEvents` (`local_primary_key`,`paragraph_index`,`article_version_id`,`article_title`,`publist_id`,`publist`,`paragraph_duration`,`duration_played`,`clock_time_elapsed`,`time_in_segment`,`rate`,`timestamp`,`userId`,`beta`,`appVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlaybackEventDb event) {
                // Placeholder numbers must follow the column list in the query, from 1 for
                // local_primary_key to 15 for appVersion; reordering either side shifts every
                // value into the wrong column.
                statement.bindLong(1, event.getPrimaryKey());
                // Each nullable string field is bound as SQL NULL when absent and as text
                // otherwise; getAll reverses this with isNull checks.
                if (event.getParagraphIndex() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, event.getParagraphIndex());
                }
                if (event.getAvID() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, event.getAvID());
                }
                if (event.getAvTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, event.getAvTitle());
                }
                if (event.getPublistId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, event.getPublistId());
                }
                if (event.getPublist() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, event.getPublist());
                }
                // The duration is bound as a plain long with no null branch, and getAll reads it
                // back with getLong.
                statement.bindLong(7, event.getParagraphDuration());
                if (event.getDurationPlayed() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, event.getDurationPlayed());
                }
                if (event.getClockTimeElapsed() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, event.getClockTimeElapsed());
                }
                // The float fields are widened to double for binding; getAll narrows them back
                // with getFloat.
                statement.bindDouble(10, event.getTimeInSegment());
                statement.bindDouble(11, event.getRate());
                if (event.getTimestamp() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, event.getTimestamp());
                }
                if (event.getUserId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, event.getUserId());
                }
                // The boolean is stored as 1 or 0; getAll treats any non-zero value as true.
                statement.bindLong(14, (long) (event.getBeta() ? 1 : 0));
                statement.bindLong(15, event.getAppVersion());
            }
        };
        // Deletion matches on local_primary_key alone, so the other fields of the passed event
        // play no part; a key with no matching row deletes nothing.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PlaybackEventDb>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `playbackEvents` WHERE `local_primary_key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlaybackEventDb event) {
                statement.bindLong(1, event.getPrimaryKey());
            }
        };
    }

    /**
     * An empty list: every column maps directly to a string, number or boolean, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(PlaybackEventDb... events) {
        // Room's guard, checked before the blocking transaction is opened.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All given events are deleted inside one transaction, so an exception part way
            // through rolls back the deletes already made.
            deletionAdapter.handleMultiple(events);
            // Marking success before endTransaction is what commits; if the adapter throws, this
            // is skipped and endTransaction in the finally block rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every stored row, in no specified order.
     */
    @Override
    public Single<List<PlaybackEventDb>> getAll() {
        // The statement has no arguments. It comes from Room's statement pool and is held until
        // the callable below is finalized, not released after one run.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM playbackEvents", 0);
        // The callable runs on each subscription, so every subscriber re-reads the table and sees
        // the rows present at that moment.
        return RxRoom.createSingle(new Callable<List<PlaybackEventDb>>() {
            @Override
            public List<PlaybackEventDb> call() throws Exception {
                Cursor cursor = DBUtil.query(PlaybackEventDao2.this.database, statement, false, null);
                List<PlaybackEventDb> result;
                try {
                    // Column positions are looked up by name once per query instead of per row; a
                    // missing column throws here before any row is read.
                    int localPrimaryKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_primary_key");
                    int paragraphIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraph_index");
                    int articleVersionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "article_version_id");
                    int articleTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "article_title");
                    int publistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publist_id");
                    int publistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publist");
                    int paragraphDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paragraph_duration");
                    int durationPlayedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration_played");
                    int clockTimeElapsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clock_time_elapsed");
                    int timeInSegmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_in_segment");
                    int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int betaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "beta");
                    int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appVersion");
                    // The list is sized to the cursor's row count up front, so an empty table
                    // yields an empty list, never null.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The key is read as an int and passed as the first constructor argument,
                        // matching the column order used when inserting.
                        int localPrimaryKey = cursor.getInt(localPrimaryKeyIndex);
                        String paragraphIndex = cursor.isNull(paragraphIndexIndex) ? null : cursor.getString(paragraphIndexIndex);
                        String articleVersionId = cursor.isNull(articleVersionIdIndex) ? null : cursor.getString(articleVersionIdIndex);
                        String articleTitle = cursor.isNull(articleTitleIndex) ? null : cursor.getString(articleTitleIndex);
                        String publistId = cursor.isNull(publistIdIndex) ? null : cursor.getString(publistIdIndex);
                        String publist = cursor.isNull(publistIndex) ? null : cursor.getString(publistIndex);
                        long paragraphDuration = cursor.getLong(paragraphDurationIndex);
                        String durationPlayed = cursor.isNull(durationPlayedIndex) ? null : cursor.getString(durationPlayedIndex);
                        String clockTimeElapsed = cursor.isNull(clockTimeElapsedIndex) ? null : cursor.getString(clockTimeElapsedIndex);
                        float timeInSegment = cursor.getFloat(timeInSegmentIndex);
                        float rate = cursor.getFloat(rateIndex);
                        String timestamp = cursor.isNull(timestampIndex) ? null : cursor.getString(timestampIndex);
                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        // Non-zero means true, mirroring the 1/0 binding used on insert.
                        boolean beta = cursor.getInt(betaIndex) != 0;
                        int appVersion = cursor.getInt(appVersionIndex);
                        result.add(new PlaybackEventDb(localPrimaryKey, paragraphIndex, articleVersionId, articleTitle,
                                publistId, publist, paragraphDuration, durationPlayed, clockTimeElapsed,
                                timeInSegment, rate, timestamp, userId, beta, appVersion));
                    }
                } finally {
                    // The cursor is closed even if reading a row throws; the exception then
                    // reaches the Single's subscriber.
                    cursor.close();
                }
                return result;
            }

            @Override
            protected void finalize() {
                // The pooled statement is returned only when the callable is garbage-collected,
                // which keeps it valid for repeated subscriptions to the same Single.
                statement.release();
            }
        });
    }

    @Override
    public void insert(PlaybackEventDb event) {
        // One event per transaction; a conflict under INSERT OR ABORT throws from the adapter and
        // the transaction is rolled back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * All given events are inserted in one transaction; a failing one rolls back the batch.
     */
    @Override
    public void insertAll(PlaybackEventDb... events) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(events);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
