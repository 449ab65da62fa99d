/*
 * Room-backed implementation of AuthorFilterDao over the authorFilter table, which stores an
 * author name and a selected flag kept as 1 or 0. Writes go through three prebuilt statement
 * adapters, and each batch runs inside its own transaction, so a batch is committed whole or
 * rolled back. Reads build a query once and run it from a Callable. The selected count comes back
 * as a Flowable that re-queries when authorFilter changes. The author lists come back as Singles
 * that query once per subscription.
 */
package app.authorfilter.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.Flowable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AuthorFilterDao2 extends AuthorFilterDao {
    private final RoomDatabase database;
    /**
     * The three adapters are built once in the constructor from the same database and are reused
     * for every batch.
     */
    private final EntityInsertionAdapter<AuthorFilterDb> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<AuthorFilterDb> deleteAdapter;
    private final EntityDeletionOrUpdateAdapter<AuthorFilterDb> updateAdapter;

    public AuthorFilterDao2(final RoomDatabase database) {
        this.database = database;
        // Because of OR IGNORE, a row that would break a table constraint is skipped silently
        // instead of failing the whole batch; the name binds to slot 1, or NULL if absent, and the
        // flag binds as 1 or 0.
        this.insertAdapter = new EntityInsertionAdapter<AuthorFilterDb>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `authorFilter` (`authorName`,`isSelected`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AuthorFilterDb entity) {
                if (entity.getAuthorName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAuthorName());
                }
                statement.bindLong(2, entity.isSelected() ? 1L : 0L);
            }
        };
        // Rows are matched only by authorName; a null name binds NULL, and since NULL = NULL is
        // not true in SQL, it matches no row.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AuthorFilterDb>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `authorFilter` WHERE `authorName` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AuthorFilterDb entity) {
                if (entity.getAuthorName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAuthorName());
                }
            }
        };
        // The name binds twice, as the new value in slot 1 and as the key in slot 3, so a row
        // keeps its name and only isSelected changes; OR ABORT turns a constraint violation into
        // an exception.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AuthorFilterDb>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `authorFilter` SET `authorName` = ?,`isSelected` = ? WHERE `authorName` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AuthorFilterDb entity) {
                if (entity.getAuthorName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAuthorName());
                }
                statement.bindLong(2, entity.isSelected() ? 1L : 0L);
                if (entity.getAuthorName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAuthorName());
                }
            }
        };
    }

    /**
     * No type converters are needed, because both columns map directly to text and integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void replaceAuthorFilters(final List<AuthorFilterDb> filters) {
        // Runs the inherited replace logic inside one transaction; if it throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back everything it changed.
        this.database.beginTransaction();
        try {
            super.replaceAuthorFilters(filters);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAuthorFilters(final List<AuthorFilterDb> filters) {
        this.database.assertNotSuspendingTransaction();
        // All inserts share one transaction; an exception skips setTransactionSuccessful, so the
        // rows already inserted are rolled back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(filters);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAuthorFilters(final List<AuthorFilterDb> filters) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity in list order, all under this one
            // transaction.
            this.deleteAdapter.handleMultiple(filters);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateAuthorFilters(final List<AuthorFilterDb> filters) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An exception raised by OR ABORT on any entity skips setTransactionSuccessful, so
            // earlier updates in the list roll back too.
            this.updateAdapter.handleMultiple(filters);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flowable<Integer> getSelectedCount() {
        // COUNT returns one row, so the value is the number of selected rows, and 0 when none are
        // selected.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(isSelected) FROM authorFilter WHERE isSelected=1", 0);
        // Registered on authorFilter, so every change to that table re-runs call and emits a fresh
        // count; the same statement serves each run.
        return RxRoom.createFlowable(this.database, false, new String[] { "authorFilter" }, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    final Integer result;
                    // Yields null only if the cursor has no row or holds NULL in the first column.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(0)) {
                            result = null;
                        } else {
                            result = cursor.getInt(0);
                        }
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    // Closing in finally frees the cursor even when reading a column throws.
                    cursor.close();
                }
            }

            // Releases the query statement once the callable is collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Single<List<AuthorFilterDb>> getActivatedAuthors() {
        // The statement is built once, and call re-executes it for each subscription to the
        // Single.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM authorFilter WHERE isSelected = 1", 0);
        return RxRoom.createSingle(new Callable<List<AuthorFilterDb>>() {
            @Override
            public List<AuthorFilterDb> call() throws Exception {
                final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if a column is missing; the list is presized to
                    // the row count, and any non-zero isSelected maps to true.
                    final int _cursorIndexOfAuthorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
                    final int _cursorIndexOfSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                    final List<AuthorFilterDb> _result = new ArrayList<AuthorFilterDb>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String _tmpAuthorName;
                        if (cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final boolean _tmpSelected = cursor.getInt(_cursorIndexOfSelected) != 0;
                        final AuthorFilterDb _item = new AuthorFilterDb(_tmpAuthorName, _tmpSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            // Releases the query statement once the callable is collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Single<List<AuthorFilterDb>> getAllAuthorFilters() {
        // Same row mapping as getActivatedAuthors with no filter; an empty table yields an empty
        // list rather than an error.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM authorFilter", 0);
        return RxRoom.createSingle(new Callable<List<AuthorFilterDb>>() {
            @Override
            public List<AuthorFilterDb> call() throws Exception {
                final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfAuthorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
                    final int _cursorIndexOfSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                    final List<AuthorFilterDb> _result = new ArrayList<AuthorFilterDb>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String _tmpAuthorName;
                        if (cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final boolean _tmpSelected = cursor.getInt(_cursorIndexOfSelected) != 0;
                        final AuthorFilterDb _item = new AuthorFilterDb(_tmpAuthorName, _tmpSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            // Releases the query statement once the callable is collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
