/*
 * Room's DAO over the publicationIdsDb table. Writes go through one reusable insertion adapter
 * inside a single transaction per batch. Reads build an IN query with one placeholder per id and
 * wrap it in an RxRoom Flowable, which runs the query on subscribe and again each time Room
 * reports that the table changed.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.paragraph.PublicationListsDb;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * PublicationIdsDao over the publicationIdsDb table. A publication stored again under the same
 * object_id replaces the old row.
 */
public final class PublicationListsDao_Impl extends PublicationIdsDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert statement for reuse across calls; its createQuery and bind must keep
   * the same column order.
   */
  private final EntityInsertionAdapter<PublicationListsDb> __insertionAdapterOfPublicationListsDb;

  public PublicationListsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublicationListsDb = new EntityInsertionAdapter<PublicationListsDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `publicationIdsDb` (`object_id`,`img_browse_background_placeholder_2x`,`img_logo_playlist_2x`,`img_nameplate_playback_metadata_2x`,`name_ef_cell_banner`,`name_full`,`slug`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublicationListsDb value) {
        // Indexes 1 to 7 follow the column list above; each getter must return a non-null String,
        // since Android's SQLiteProgram.bindString throws on null.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getImgBrowseBackgroundPlaceholder());
        stmt.bindString(3, value.getImgLogoPlaylist());
        stmt.bindString(4, value.getImgNameplatePlaybackMetadata());
        stmt.bindString(5, value.getNameEfCellBanner());
        stmt.bindString(6, value.getNameFull());
        stmt.bindString(7, value.getSlug());
      }
    };
  }

  /**
   * No type converters: every column is a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(List<PublicationListsDb> publications) {
    __db.assertNotSuspendingTransaction();
    // One transaction per batch: if any row fails, setTransactionSuccessful is skipped and
    // endTransaction rolls the whole list back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPublicationListsDb.insert(publications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the stored publications among ids, and again whenever the table changes. Ids with no
   * row are absent from the list.
   */
  @Override
  public Flowable<List<PublicationListsDb>> findByIds(List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM publicationIdsDb WHERE object_id IN (");
    // Three ids give "IN (?,?,?)"; an empty list gives "IN ()", which SQLite accepts and which
    // matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.size());
    int _argIndex = 1;
    // Arguments bind from index 1 in list order, matching the placeholders.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The false means the query is not wrapped in a transaction; the table array is what Room
    // watches to rerun the callable.
    return RxRoom.createFlowable(__db, false, new String[] {"publicationIdsDb"}, new Callable<List<PublicationListsDb>>() {
      @Override
      public List<PublicationListsDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on each run and throw if the table lacks a
          // column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "object_id");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "img_browse_background_placeholder_2x");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "img_logo_playlist_2x");
          final int _cursorIndexOfNameplate = CursorUtil.getColumnIndexOrThrow(_cursor, "img_nameplate_playback_metadata_2x");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ef_cell_banner");
          final int _cursorIndexOfNameFull = CursorUtil.getColumnIndexOrThrow(_cursor, "name_full");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          // There is no ORDER BY, so rows come in SQLite's order, not the order of ids, and a
          // repeated id still yields one row.
          final List<PublicationListsDb> _result = new ArrayList<PublicationListsDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new PublicationListsDb(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfBackground),
                _cursor.getString(_cursorIndexOfLogo), _cursor.getString(_cursorIndexOfNameplate),
                _cursor.getString(_cursorIndexOfBanner), _cursor.getString(_cursorIndexOfNameFull),
                _cursor.getString(_cursorIndexOfSlug)));
          }
          return _result;
        } finally {
          // Closed in finally so a failed read does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when the callable is collected, because each
        // table change reruns it.
        _statement.release();
      }
    });
  }
}
