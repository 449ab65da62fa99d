/*
 * Room-backed data access for the publisherFilter table, whose rows hold a publisher name, an id,
 * an image and a selected flag. Three adapters built in the constructor supply the insert,
 * delete-by-name and update-by-name statements, and each write method runs its statement in a
 * transaction on the shared RoomDatabase. The two list reads and the selected-count read map
 * cursor rows to PublisherFilterDb objects or an Integer, and RxRoom wraps them so the query runs
 * on subscription; the count also re-runs when the table changes. setActivePublishers builds its
 * SQL at call time because its number of placeholders depends on the list size.
 */
package app.publisher;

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

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Extends FilterDataDao, whose inherited syncFilterData this class runs inside a transaction.
 */
public final class PublisherFilterDao extends FilterDataDao {
  /**
   * Shared database handle: every query, compiled statement and transaction in this class goes
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts whole rows with INSERT OR IGNORE, so a row that breaks a uniqueness constraint is
   * skipped silently instead of throwing.
   */
  private final EntityInsertionAdapter<PublisherFilterDb> __insertionAdapterOfPublisherFilterDb;

  /**
   * Deletes rows matched only by publisherName; the other fields of the passed object are never
   * bound.
   */
  private final EntityDeletionOrUpdateAdapter<PublisherFilterDb> __deletionAdapterOfPublisherFilterDb;

  /**
   * Writes publisherName and image into the row found by publisherName; UPDATE OR ABORT makes a
   * constraint violation throw and undo that statement.
   */
  private final EntityDeletionOrUpdateAdapter<PublisherFilterUpdate> __updateAdapterOfPublisherFilterUpdate;

  public PublisherFilterDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublisherFilterDb = new EntityInsertionAdapter<PublisherFilterDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `publisherFilter` (`publisherName`,`id`,`image`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublisherFilterDb value) {
        if (value.getPublisherName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublisherName());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // reads below treat any nonzero value as true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfPublisherFilterDb = new EntityDeletionOrUpdateAdapter<PublisherFilterDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `publisherFilter` WHERE `publisherName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublisherFilterDb value) {
        if (value.getPublisherName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublisherName());
        }
      }
    };
    this.__updateAdapterOfPublisherFilterUpdate = new EntityDeletionOrUpdateAdapter<PublisherFilterUpdate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `publisherFilter` SET `publisherName` = ?,`image` = ? WHERE `publisherName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublisherFilterUpdate value) {
        if (value.getPublisherName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublisherName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getPublisherName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPublisherName());
        }
      }
    };
  }

  /**
   * No type converters are needed because every column maps to a String or to the 0/1 integer
   * flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Single<List<PublisherFilterDb>> getAllPublishers() {
    final String _sql = "SELECT * FROM publisherFilter";
    // The query has no parameters, hence an argument count of 0; the pooled statement goes back
    // only in the callable's finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on each subscription, so every subscriber gets a fresh
    // read of the table.
    return RxRoom.createSingle(new Callable<List<PublisherFilterDb>>() {
      @Override
      public List<PublisherFilterDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, so the SELECT * column order does
          // not matter; a missing column throws.
          final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // Sized to the row count; an empty table yields an empty list, not an error.
          final List<PublisherFilterDb> _result = new ArrayList<PublisherFilterDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PublisherFilterDb _item;
            final String _tmpPublisherName;
            if (_cursor.isNull(_cursorIndexOfPublisherName)) {
              _tmpPublisherName = null;
            } else {
              _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _item = new PublisherFilterDb(_tmpPublisherName,_tmpId,_tmpImage,_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Flowable<Integer> getPublisherCount() {
    // Counts rows whose flag is 1; for example, three rows with flags 1, 0, 1 give 2.
    final String _sql = "SELECT COUNT(isSelected) FROM publisherFilter WHERE isSelected=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the publisherFilter table name makes Room re-run the count and emit again whenever a
    // write invalidates that table, such as setActivePublishers.
    return RxRoom.createFlowable(__db, false, new String[] {"publisherFilter"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The single result column is read by position 0, since the COUNT expression has no
          // column name to look up.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<PublisherFilterDb>> getActivatedPublishers() {
    // Same row mapping as getAllPublishers, limited to rows whose flag is exactly 1.
    final String _sql = "SELECT * FROM publisherFilter WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PublisherFilterDb>>() {
      @Override
      public List<PublisherFilterDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final List<PublisherFilterDb> _result = new ArrayList<PublisherFilterDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PublisherFilterDb _item;
            final String _tmpPublisherName;
            if (_cursor.isNull(_cursorIndexOfPublisherName)) {
              _tmpPublisherName = null;
            } else {
              _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _item = new PublisherFilterDb(_tmpPublisherName,_tmpId,_tmpImage,_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void syncFilterData(List<PublisherFilterDb> data) {
    // The inherited sync logic runs in one transaction, so its writes commit together; if it
    // throws, setTransactionSuccessful is skipped and endTransaction rolls all of them back.
    __db.beginTransaction();
    try {
      super.syncFilterData(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replacePublishers(List<PublisherFilterDb> publishers) {
    // Room's guard against a blocking call inside a suspending transaction, checked before this
    // method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once per element, removing each row whose publisherName equals
      // that element's name; all deletions share the one transaction.
      __deletionAdapterOfPublisherFilterDb.handleMultiple(publishers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFilterFlags(List<PublisherFilterDb> flags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element; because of INSERT OR IGNORE, an existing conflicting row keeps its
      // old values, including its flag.
      __insertionAdapterOfPublisherFilterDb.insert(flags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFilterUpdate(PublisherFilterUpdate update) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the single UPDATE; a name that matches no row changes nothing and does not throw.
      __updateAdapterOfPublisherFilterUpdate.handle(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setActivePublishers(List<String> activePublishers) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // isSelected is set on every row to the result of the IN test, 1 if its name is in the list
    // and 0 otherwise, so the list replaces the whole selection rather than adding to it.
    _stringBuilder.append("UPDATE publisherFilter SET isSelected= publisherName IN(");
    final int _inputSize = activePublishers.size();
    // One placeholder per element: for ["A", "B"] the SQL ends with IN(?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite parameters are 1-based: with ["A", "B"], "A" binds to 1 and "B" to 2, so rows A and B
    // get 1 and all others 0.
    int _argIndex = 1;
    for (String _item : activePublishers) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only execution is inside the transaction; compiling and binding above happen before it
    // opens.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
