/*
 * The constructor builds two reusable statements on the given database, an INSERT OR REPLACE
 * adapter and a DELETE. getAllRecentSearches runs a SELECT each time its Single is subscribed, and
 * each write method runs inside its own transaction. The query has no ORDER BY, so it does not set
 * the order of the rows that come back.
 */
package search2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * SearchDao over the recentSearch table (searchQuery primary key, timestamp). Saving a query that
 * is already stored replaces its row, so it keeps only the newest timestamp.
 */
public final class RecentSearchDaoImpl extends SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchDb> __insertionAdapterOfRecentSearchDb;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public RecentSearchDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchDb = new EntityInsertionAdapter<RecentSearchDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recentSearch` (`searchQuery`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearchDb value) {
        // Placeholders are numbered from 1 in column order: 1 is searchQuery and 2 is timestamp.
        stmt.bindString(1, value.getSearchQuery());
        stmt.bindLong(2, value.getTimestamp());
      }
    };
    // SharedSQLiteStatement compiles the DELETE once and lends the same statement out while it is
    // free, and clearAll borrows it with acquire and release.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM recentSearch";
      }
    };
  }

  /**
   * No type converters: both columns are a String and a long.
   */
  public static List<Class<?>> dependencies() {
    return Collections.emptyList();
  }

  @Override
  public Single<List<RecentSearchDb>> getAllRecentSearches() {
    // No arguments, hence 0 bind slots. The query is taken from Room's pool when this method is
    // called, not when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recentSearch", 0);
    // createSingle runs call on each subscription, so one Single can be subscribed again to reread
    // the table.
    return RxRoom.createSingle(new Callable<List<RecentSearchDb>>() {
      @Override
      public List<RecentSearchDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sized from the row count up front, so an empty table gives an empty list, not an
          // error.
          final List<RecentSearchDb> _result = new ArrayList<RecentSearchDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new RecentSearchDb(_cursor.getString(_cursorIndexOfSearchQuery), _cursor.getLong(_cursorIndexOfTimestamp)));
          }
          return _result;
        } finally {
          // The cursor is closed whether reading succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room's pool only when the Callable is garbage-collected,
        // not after each call, which is why repeated subscriptions can still use it.
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(List<RecentSearchDb> recentSearches) {
    // Room rejects this call inside a suspending transaction. The list is inserted in one
    // transaction, so if one row fails none are saved, and an empty list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchDb.insert(recentSearches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction and given back in finally, after the
    // transaction ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }
}
