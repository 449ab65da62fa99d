/*
 * Stores and reads a local SQLite cache of articles, their paragraphs, a playlist of ids and one
 * playlist timestamp through Room. All of it runs through one RoomDatabase: the constructor builds
 * reusable insert, update and delete statements once, and every method then uses them inside a
 * transaction on that database. Reads of articles take two passes over one cursor. The first pass
 * collects article ids, loadParagraphs fills one paragraph list per id, and the second pass builds
 * each article and pairs it with its list. The three Maybe-returning reads do no work until they
 * are subscribed, while the other methods block the calling thread.
 */
package app.article.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache.paragraph.ParaDb;
import and.audm.global.article_model.storage.db.PlaylistDb;
import and.audm.global.article_model.storage.db.PlaylistTimestampDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Fulfils the ArticleCacheDao contract. The abstract methods are answered with SQL here, and the
 * inherited multi-step methods (insertArticlesWithParas, replacePlaylists, replaceTimestamp) are
 * wrapped in a transaction so their steps commit or roll back together.
 */
public final class ArticleDao extends ArticleCacheDao {

    /**
     * The single database handle shared by every statement, cursor and transaction in this class,
     * so all reads and writes see the same connection state.
     */
    private final RoomDatabase __db;
    /**
     * Reused for every article write. Its query and bind order must list the same 28 columns in
     * the same order, or values land in the wrong columns.
     */
    private final androidx.room.EntityInsertionAdapter<ArticleDb> __insertionAdapterOfArticleDb;
    /**
     * Writes paragraph rows into articleParas, the same table loadParagraphs reads back by
     * articleId.
     */
    private final androidx.room.EntityInsertionAdapter<ParaDb> __insertionAdapterOfParaDb;
    /**
     * Writes one playlist row per PlaylistDb. It aborts rather than replaces on a conflict, unlike
     * the article and paragraph adapters.
     */
    private final androidx.room.EntityInsertionAdapter<PlaylistDb> __insertionAdapterOfPlaylistDb;
    /**
     * Writes the single timestamp row. getTimestamp reads only the first row, so replaceTimestamp
     * and clearTimestamp are what keep the table to one row.
     */
    private final androidx.room.EntityInsertionAdapter<PlaylistTimestampDb> __insertionAdapterOfTimestampDb;
    /**
     * Backs insertArticle. It rewrites only the id and the five image and URL columns of an
     * existing article row and leaves every other column as it was.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<ArticleCacheDao.ArticleUpdate> __updateAdapterOfArticleUpdate;
    /**
     * Each of these three holds one compiled DELETE that is acquired before use and released
     * afterwards, so repeated calls reuse the compiled SQL instead of compiling it again.
     */
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearPlaylists;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearTimestamp;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteArticles;

    /**
     * Builds every adapter and shared statement against the given database up front. The methods
     * below assume these fields are set and never rebuild them.
     */
    public ArticleDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfArticleDb = new androidx.room.EntityInsertionAdapter<ArticleDb>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes on a unique key, such as an article
                // id already cached, is deleted and replaced whole. All 28 columns take the new
                // object's values, including the playback and download progress fields.
                return "INSERT OR REPLACE INTO `ArticleDb` (`id`,`title`,`authorName`,`narratorName`,`desc`,`totalDuration`,`metadataFilename`,`metadataNameplateUrl`,`metadataDuration`,`backgroundUrl`,`browseBackgroundPlaceholder`,`slug`,`playlistThumbnailUrl`,`playlistLogoUrl`,`listenedInCurrentParagraph`,`listeningInCurrentParagraphIndex`,`downloadingCurrentParagraphIndex`,`downloadedInCurrentParagraph`,`uavId`,`everPlayed`,`playCompleted`,`publishedDate`,`publisherName`,`publicationListObjectId`,`publicationListFullName`,`issueDeepLinkTitle`,`updatedInCacheAt`,`last_playback`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ArticleDb value) {
                // Each nullable String is bound as SQL NULL when absent. Placeholder numbers are
                // 1-based and follow the column list in createQuery, so id goes to 1 and
                // last_playback to 28.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getAuthorName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAuthorName());
                }
                if (value.getNarratorName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNarratorName());
                }
                if (value.getDesc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDesc());
                }
                // Durations are primitives, so they are bound directly with no null branch.
                stmt.bindLong(6, value.getTotalDuration());
                if (value.getMetadataFilename() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMetadataFilename());
                }
                if (value.getMetadataNameplateUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMetadataNameplateUrl());
                }
                stmt.bindLong(9, value.getMetadataDuration());
                if (value.getBackgroundUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBackgroundUrl());
                }
                if (value.getBrowseBackgroundPlaceholder() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBrowseBackgroundPlaceholder());
                }
                if (value.getSlug() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSlug());
                }
                if (value.getPlaylistThumbnailUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPlaylistThumbnailUrl());
                }
                if (value.getPlaylistLogoUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPlaylistLogoUrl());
                }
                // Progress within the current paragraph is stored as REAL, and the two paragraph
                // positions as INTEGER.
                stmt.bindDouble(15, value.getListenedInCurrentParagraph());
                stmt.bindLong(16, value.getListeningInCurrentParagraphIndex());
                stmt.bindLong(17, value.getDownloadingCurrentParagraphIndex());
                stmt.bindDouble(18, value.getDownloadedInCurrentParagraph());
                if (value.getUavId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getUavId());
                }
                final int _tmp;
                // Booleans are stored as INTEGER 1 or 0. The readers turn them back with != 0, so
                // true round-trips as 1 and false as 0.
                _tmp = value.getEverPlayed() ? 1 : 0;
                stmt.bindLong(20, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getPlayCompleted() ? 1 : 0;
                stmt.bindLong(21, _tmp_1);
                if (value.getPublishedDate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPublishedDate());
                }
                if (value.getPublisherName() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getPublisherName());
                }
                if (value.getPublicationListObjectId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getPublicationListObjectId());
                }
                if (value.getPublicationListFullName() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getPublicationListFullName());
                }
                if (value.getIssueDeepLinkTitle() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getIssueDeepLinkTitle());
                }
                if (value.getUpdatedInCacheAt() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getUpdatedInCacheAt());
                }
                // The property is written to the column last_playback, which the readers look up
                // by that exact name.
                if (value.getLastPlayback() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getLastPlayback());
                }
            }
        };
        this.__insertionAdapterOfParaDb = new androidx.room.EntityInsertionAdapter<ParaDb>(__db) {
            @Override
            public String createQuery() {
                // Paragraphs also replace on conflict, so re-inserting a paragraph with the same
                // id overwrites its text, duration, index and filename.
                return "INSERT OR REPLACE INTO `articleParas` (`id`,`articleId`,`duration`,`text`,`index`,`filename`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ParaDb value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getArticleId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getArticleId());
                }
                stmt.bindLong(3, value.getDuration());
                if (value.getText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getText());
                }
                // The paragraph's position within its article is bound as an integer into the
                // quoted column `index`. It is quoted because INDEX is an SQL keyword.
                stmt.bindLong(5, value.getIndex());
                if (value.getFilename() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFilename());
                }
            }
        };
        this.__insertionAdapterOfPlaylistDb = new androidx.room.EntityInsertionAdapter<PlaylistDb>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a row that breaks a table constraint makes the statement fail
                // with an exception. Because insertPlaylists runs inside a transaction, that
                // failure rolls back every row of the batch.
                return "INSERT OR ABORT INTO `playlist` (`id`) VALUES (?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, PlaylistDb value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__insertionAdapterOfTimestampDb = new androidx.room.EntityInsertionAdapter<PlaylistTimestampDb>(__db) {
            @Override
            public String createQuery() {
                // The column really is named timestmap. getTimestamp reads it by that same
                // spelling, so renaming it means changing both places and the table schema.
                return "INSERT OR ABORT INTO `timestamp` (`timestmap`) VALUES (?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, PlaylistTimestampDb value) {
                if (value.getTimestamp() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTimestamp());
                }
            }
        };
        this.__updateAdapterOfArticleUpdate = new androidx.room.EntityDeletionOrUpdateAdapter<ArticleCacheDao.ArticleUpdate>(__db) {
            @Override
            public String createQuery() {
                // Updates the matching row in place. If no row has that id, nothing changes and no
                // row is created.
                return "UPDATE OR ABORT `ArticleDb` SET `id` = ?,`backgroundUrl` = ?,`metadataNameplateUrl` = ?,`browseBackgroundPlaceholder` = ?,`playlistThumbnailUrl` = ?,`playlistLogoUrl` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ArticleCacheDao.ArticleUpdate value) {
                // The id is bound twice, once as the new value of the id column at placeholder 1
                // and once in the WHERE clause at placeholder 7. Both come from the same getter,
                // so the id itself never changes.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getBackgroundUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBackgroundUrl());
                }
                if (value.getMetadataNameplateUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMetadataNameplateUrl());
                }
                if (value.getBrowseBackgroundPlaceholder() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBrowseBackgroundPlaceholder());
                }
                if (value.getPlaylistThumbnailUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPlaylistThumbnailUrl());
                }
                if (value.getPlaylistLogoUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPlaylistLogoUrl());
                }
                // Placeholder 7 is the WHERE id = ? filter; a null id here matches no row, because
                // id = NULL is never true in SQL.
                if (value.getId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getId());
                }
            }
        };
        this.__preparedStmtOfClearPlaylists = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every playlist row. clearPlaylists runs it, and the inherited
                // replacement logic may also use it.
                final String _query = "DELETE FROM playlist";
                return _query;
            }
        };
        this.__preparedStmtOfClearTimestamp = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties the timestamp table so a later insert leaves one row for getTimestamp's
                // LIMIT 1 read.
                final String _query = "DELETE FROM timestamp";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteArticles = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row of articledb in one statement; the table name is matched
                // case-insensitively by SQLite, so articledb and ArticleDb are the same table.
                final String _query = "DELETE FROM articledb";
                return _query;
            }
        };
    }

  @Override
  public void clearPlaylists() {
    // Fails fast if the call comes from inside a suspending Room transaction on this database,
    // where this blocking write would not belong.
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled DELETE. It must be released in the finally below so later calls
    // can reuse it.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClearPlaylists.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned but not used; an already empty table simply deletes
      // zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released. It commits only if
      // setTransactionSuccessful ran, and otherwise rolls back.
      __db.endTransaction();
      __preparedStmtOfClearPlaylists.release(_stmt);
    }
  }

  @Override
  public void clearTimestamp() {
    // Works the same way as clearPlaylists, but against the timestamp table.
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfClearTimestamp.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTimestamp.release(_stmt);
    }
  }

  @Override
  public io.reactivex.Maybe<List<ArticleWithParasDb>> getCachedArticlesWithParas() {
    final String _sql = "SELECT * FROM articledb";
    // The query object is acquired once when the Maybe is built, not per subscription. It has no
    // arguments, so each subscription runs the same SQL.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return io.reactivex.Maybe.fromCallable(new Callable<List<ArticleWithParasDb>>() {
      @Override
      public List<ArticleWithParasDb> call() throws Exception {
        // Articles and paragraphs are read in one transaction so both queries see the same
        // database state, with no write slipping in between them.
        __db.beginTransaction();
        try {
          // The cursor is walked twice, first to gather ids and then, after a rewind, to build
          // results.
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once, before the loops, and an exception is
            // thrown if any expected column is missing from the result.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAuthorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
            final int _cursorIndexOfNarratorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "narratorName");
            final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfTotalDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
            final int _cursorIndexOfMetadataFilename = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadataFilename");
            final int _cursorIndexOfMetadataNameplateUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadataNameplateUrl");
            final int _cursorIndexOfMetadataDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadataDuration");
            final int _cursorIndexOfBackgroundUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
            final int _cursorIndexOfBrowseBackgroundPlaceholder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "browseBackgroundPlaceholder");
            final int _cursorIndexOfSlug = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfPlaylistThumbnailUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlistThumbnailUrl");
            final int _cursorIndexOfPlaylistLogoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlistLogoUrl");
            final int _cursorIndexOfListenedInCurrentParagraph = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "listenedInCurrentParagraph");
            final int _cursorIndexOfListeningInCurrentParagraphIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "listeningInCurrentParagraphIndex");
            final int _cursorIndexOfDownloadingCurrentParagraphIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingCurrentParagraphIndex");
            final int _cursorIndexOfDownloadedInCurrentParagraph = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedInCurrentParagraph");
            final int _cursorIndexOfUavId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uavId");
            final int _cursorIndexOfEverPlayed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "everPlayed");
            final int _cursorIndexOfPlayCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playCompleted");
            final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
            final int _cursorIndexOfPublisherName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
            final int _cursorIndexOfPublicationListObjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationListObjectId");
            final int _cursorIndexOfPublicationListFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationListFullName");
            final int _cursorIndexOfIssueDeepLinkTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "issueDeepLinkTitle");
            final int _cursorIndexOfUpdatedInCacheAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedInCacheAt");
            final int _cursorIndexOfLastPlayback = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_playback");
            // Maps each article id to the list that will hold its paragraphs. loadParagraphs fills
            // these same list objects in place.
            final androidx.collection.ArrayMap<String, ArrayList<ParaDb>> _collectionParas = new androidx.collection.ArrayMap<String, ArrayList<ParaDb>>();
            // First pass: registers every id once, so two rows with the same id share a single
            // list.
            while(_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<ParaDb> _tmpParasCollection = _collectionParas.get(_tmpKey);
              if (_tmpParasCollection == null) {
                _tmpParasCollection = new ArrayList<ParaDb>();
                _collectionParas.put(_tmpKey, _tmpParasCollection);
              }
            }
            // Moves the cursor back before the first row so the second loop's moveToNext starts at
            // row 0 again.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, because the lists handed to each ArticleWithParasDb
            // are the ones this call fills.
            loadParagraphs(_collectionParas);
            // The list is sized to the row count, so it holds exactly one entry per article row.
            final List<ArticleWithParasDb> _result = new ArrayList<ArticleWithParasDb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ArticleWithParasDb _item;
              final ArticleDb _tmpArticle;
              // A row whose every column is NULL produces a null article instead of an ArticleDb
              // full of empty values; the entry is still added, with a paragraph list.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfNarratorName) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfTotalDuration) && _cursor.isNull(_cursorIndexOfMetadataFilename) && _cursor.isNull(_cursorIndexOfMetadataNameplateUrl) && _cursor.isNull(_cursorIndexOfMetadataDuration) && _cursor.isNull(_cursorIndexOfBackgroundUrl) && _cursor.isNull(_cursorIndexOfBrowseBackgroundPlaceholder) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfPlaylistThumbnailUrl) && _cursor.isNull(_cursorIndexOfPlaylistLogoUrl) && _cursor.isNull(_cursorIndexOfListenedInCurrentParagraph) && _cursor.isNull(_cursorIndexOfListeningInCurrentParagraphIndex) && _cursor.isNull(_cursorIndexOfDownloadingCurrentParagraphIndex) && _cursor.isNull(_cursorIndexOfDownloadedInCurrentParagraph) && _cursor.isNull(_cursorIndexOfUavId) && _cursor.isNull(_cursorIndexOfEverPlayed) && _cursor.isNull(_cursorIndexOfPlayCompleted) && _cursor.isNull(_cursorIndexOfPublishedDate) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfPublicationListObjectId) && _cursor.isNull(_cursorIndexOfPublicationListFullName) && _cursor.isNull(_cursorIndexOfIssueDeepLinkTitle) && _cursor.isNull(_cursorIndexOfUpdatedInCacheAt) && _cursor.isNull(_cursorIndexOfLastPlayback)) {
                _tmpArticle = null;
              } else {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpAuthorName;
                if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                  _tmpAuthorName = null;
                } else {
                  _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                }
                final String _tmpNarratorName;
                if (_cursor.isNull(_cursorIndexOfNarratorName)) {
                  _tmpNarratorName = null;
                } else {
                  _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
                }
                final String _tmpDesc;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                  _tmpDesc = null;
                } else {
                  _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                }
                final long _tmpTotalDuration;
                // Primitive columns are read without a NULL check, unlike the String columns
                // around them.
                _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
                final String _tmpMetadataFilename;
                if (_cursor.isNull(_cursorIndexOfMetadataFilename)) {
                  _tmpMetadataFilename = null;
                } else {
                  _tmpMetadataFilename = _cursor.getString(_cursorIndexOfMetadataFilename);
                }
                final String _tmpMetadataNameplateUrl;
                if (_cursor.isNull(_cursorIndexOfMetadataNameplateUrl)) {
                  _tmpMetadataNameplateUrl = null;
                } else {
                  _tmpMetadataNameplateUrl = _cursor.getString(_cursorIndexOfMetadataNameplateUrl);
                }
                final long _tmpMetadataDuration;
                _tmpMetadataDuration = _cursor.getLong(_cursorIndexOfMetadataDuration);
                final String _tmpBackgroundUrl;
                if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
                  _tmpBackgroundUrl = null;
                } else {
                  _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
                }
                final String _tmpBrowseBackgroundPlaceholder;
                if (_cursor.isNull(_cursorIndexOfBrowseBackgroundPlaceholder)) {
                  _tmpBrowseBackgroundPlaceholder = null;
                } else {
                  _tmpBrowseBackgroundPlaceholder = _cursor.getString(_cursorIndexOfBrowseBackgroundPlaceholder);
                }
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final String _tmpPlaylistThumbnailUrl;
                if (_cursor.isNull(_cursorIndexOfPlaylistThumbnailUrl)) {
                  _tmpPlaylistThumbnailUrl = null;
                } else {
                  _tmpPlaylistThumbnailUrl = _cursor.getString(_cursorIndexOfPlaylistThumbnailUrl);
                }
                final String _tmpPlaylistLogoUrl;
                if (_cursor.isNull(_cursorIndexOfPlaylistLogoUrl)) {
                  _tmpPlaylistLogoUrl = null;
                } else {
                  _tmpPlaylistLogoUrl = _cursor.getString(_cursorIndexOfPlaylistLogoUrl);
                }
                final double _tmpListenedInCurrentParagraph;
                _tmpListenedInCurrentParagraph = _cursor.getDouble(_cursorIndexOfListenedInCurrentParagraph);
                final int _tmpListeningInCurrentParagraphIndex;
                _tmpListeningInCurrentParagraphIndex = _cursor.getInt(_cursorIndexOfListeningInCurrentParagraphIndex);
                final int _tmpDownloadingCurrentParagraphIndex;
                _tmpDownloadingCurrentParagraphIndex = _cursor.getInt(_cursorIndexOfDownloadingCurrentParagraphIndex);
                final double _tmpDownloadedInCurrentParagraph;
                _tmpDownloadedInCurrentParagraph = _cursor.getDouble(_cursorIndexOfDownloadedInCurrentParagraph);
                final String _tmpUavId;
                if (_cursor.isNull(_cursorIndexOfUavId)) {
                  _tmpUavId = null;
                } else {
                  _tmpUavId = _cursor.getString(_cursorIndexOfUavId);
                }
                final boolean _tmpEverPlayed;
                final int _tmp;
                // Reverses the 1/0 storage used by the insert adapter: any non-zero value reads as
                // true.
                _tmp = _cursor.getInt(_cursorIndexOfEverPlayed);
                _tmpEverPlayed = _tmp != 0;
                final boolean _tmpPlayCompleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPlayCompleted);
                _tmpPlayCompleted = _tmp_1 != 0;
                final String _tmpPublishedDate;
                if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                  _tmpPublishedDate = null;
                } else {
                  _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
                }
                final String _tmpPublisherName;
                if (_cursor.isNull(_cursorIndexOfPublisherName)) {
                  _tmpPublisherName = null;
                } else {
                  _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
                }
                final String _tmpPublicationListObjectId;
                if (_cursor.isNull(_cursorIndexOfPublicationListObjectId)) {
                  _tmpPublicationListObjectId = null;
                } else {
                  _tmpPublicationListObjectId = _cursor.getString(_cursorIndexOfPublicationListObjectId);
                }
                final String _tmpPublicationListFullName;
                if (_cursor.isNull(_cursorIndexOfPublicationListFullName)) {
                  _tmpPublicationListFullName = null;
                } else {
                  _tmpPublicationListFullName = _cursor.getString(_cursorIndexOfPublicationListFullName);
                }
                final String _tmpIssueDeepLinkTitle;
                if (_cursor.isNull(_cursorIndexOfIssueDeepLinkTitle)) {
                  _tmpIssueDeepLinkTitle = null;
                } else {
                  _tmpIssueDeepLinkTitle = _cursor.getString(_cursorIndexOfIssueDeepLinkTitle);
                }
                final String _tmpUpdatedInCacheAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedInCacheAt)) {
                  _tmpUpdatedInCacheAt = null;
                } else {
                  _tmpUpdatedInCacheAt = _cursor.getString(_cursorIndexOfUpdatedInCacheAt);
                }
                final String _tmpLastPlayback;
                if (_cursor.isNull(_cursorIndexOfLastPlayback)) {
                  _tmpLastPlayback = null;
                } else {
                  _tmpLastPlayback = _cursor.getString(_cursorIndexOfLastPlayback);
                }
                _tmpArticle = new ArticleDb(_tmpId,_tmpTitle,_tmpAuthorName,_tmpNarratorName,_tmpDesc,_tmpTotalDuration,_tmpMetadataFilename,_tmpMetadataNameplateUrl,_tmpMetadataDuration,_tmpBackgroundUrl,_tmpBrowseBackgroundPlaceholder,_tmpSlug,_tmpPlaylistThumbnailUrl,_tmpPlaylistLogoUrl,_tmpListenedInCurrentParagraph,_tmpListeningInCurrentParagraphIndex,_tmpDownloadingCurrentParagraphIndex,_tmpDownloadedInCurrentParagraph,_tmpUavId,_tmpEverPlayed,_tmpPlayCompleted,_tmpPublishedDate,_tmpPublisherName,_tmpPublicationListObjectId,_tmpPublicationListFullName,_tmpIssueDeepLinkTitle,_tmpUpdatedInCacheAt,_tmpLastPlayback);
              }
              // Finds this row's paragraphs by its id. A row with a NULL id looks up the null key,
              // whose list stays empty, because loadParagraphs' IN (NULL) matches no paragraph.
              final ArrayList<ParaDb> _tmpParasCollection_1 = _collectionParas.get(_cursor.getString(_cursorIndexOfId));
              // Falls back to a fresh empty list so every result has a non-null paragraph list.
              if (_tmpParasCollection_1 == null) {
                _item = new ArticleWithParasDb(_tmpArticle,new ArrayList<ParaDb>());
              } else {
                 _item = new ArticleWithParasDb(_tmpArticle,_tmpParasCollection_1);
              }
              _result.add(_item);
            }
            // Marked successful only after every row is built, so an exception while reading
            // leaves it unmarked and endTransaction rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed whether the method returns or throws, before the transaction
            // ends in the outer finally.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared query object is returned to Room's pool only when this Callable is finalized,
      // since it must stay valid for every subscription to the Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ArticleWithParasDb> getArticlesWithParasByIds(List<String> ids) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM articledb WHERE id IN (");
    final int _inputSize = ids.size();
    // Appends one ? per id, comma-separated. For example, three ids give "... WHERE id IN
    // (?,?,?)", and an empty list gives IN (), which SQLite accepts and which matches nothing.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids in list order starting at placeholder 1, and binds a null id as NULL, which
    // matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The assertion runs only after binding, just before the blocking transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<ArticleWithParasDb> _result;
      // As in getCachedArticlesWithParas, the article query and the paragraph query run inside one
      // transaction, and the cursor is walked twice.
      final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfAuthorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
        final int _cursorIndexOfNarratorName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "narratorName");
        final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
        final int _cursorIndexOfTotalDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
        final int _cursorIndexOfMetadataFilename = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadataFilename");
        final int _cursorIndexOfMetadataNameplateUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadataNameplateUrl");
        final int _cursorIndexOfMetadataDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadataDuration");
        final int _cursorIndexOfBackgroundUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
        final int _cursorIndexOfBrowseBackgroundPlaceholder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "browseBackgroundPlaceholder");
        final int _cursorIndexOfSlug = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfPlaylistThumbnailUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlistThumbnailUrl");
        final int _cursorIndexOfPlaylistLogoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlistLogoUrl");
        final int _cursorIndexOfListenedInCurrentParagraph = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "listenedInCurrentParagraph");
        final int _cursorIndexOfListeningInCurrentParagraphIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "listeningInCurrentParagraphIndex");
        final int _cursorIndexOfDownloadingCurrentParagraphIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingCurrentParagraphIndex");
        final int _cursorIndexOfDownloadedInCurrentParagraph = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedInCurrentParagraph");
        final int _cursorIndexOfUavId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uavId");
        final int _cursorIndexOfEverPlayed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "everPlayed");
        final int _cursorIndexOfPlayCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playCompleted");
        final int _cursorIndexOfPublishedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
        final int _cursorIndexOfPublisherName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
        final int _cursorIndexOfPublicationListObjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationListObjectId");
        final int _cursorIndexOfPublicationListFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicationListFullName");
        final int _cursorIndexOfIssueDeepLinkTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "issueDeepLinkTitle");
        final int _cursorIndexOfUpdatedInCacheAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedInCacheAt");
        final int _cursorIndexOfLastPlayback = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_playback");
        // Same two-pass scheme as getCachedArticlesWithParas: this pass collects the distinct ids,
        // and loadParagraphs then fills their lists.
        final androidx.collection.ArrayMap<String, ArrayList<ParaDb>> _collectionParas = new androidx.collection.ArrayMap<String, ArrayList<ParaDb>>();
        while(_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<ParaDb> _tmpParasCollection = _collectionParas.get(_tmpKey);
          if (_tmpParasCollection == null) {
            _tmpParasCollection = new ArrayList<ParaDb>();
            _collectionParas.put(_tmpKey, _tmpParasCollection);
          }
        }
        // Rewinds the cursor so the building loop below sees every row again.
        _cursor.moveToPosition(-1);
        loadParagraphs(_collectionParas);
        _result = new ArrayList<ArticleWithParasDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ArticleWithParasDb _item_1;
          final ArticleDb _tmpArticle;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfNarratorName) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfTotalDuration) && _cursor.isNull(_cursorIndexOfMetadataFilename) && _cursor.isNull(_cursorIndexOfMetadataNameplateUrl) && _cursor.isNull(_cursorIndexOfMetadataDuration) && _cursor.isNull(_cursorIndexOfBackgroundUrl) && _cursor.isNull(_cursorIndexOfBrowseBackgroundPlaceholder) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfPlaylistThumbnailUrl) && _cursor.isNull(_cursorIndexOfPlaylistLogoUrl) && _cursor.isNull(_cursorIndexOfListenedInCurrentParagraph) && _cursor.isNull(_cursorIndexOfListeningInCurrentParagraphIndex) && _cursor.isNull(_cursorIndexOfDownloadingCurrentParagraphIndex) && _cursor.isNull(_cursorIndexOfDownloadedInCurrentParagraph) && _cursor.isNull(_cursorIndexOfUavId) && _cursor.isNull(_cursorIndexOfEverPlayed) && _cursor.isNull(_cursorIndexOfPlayCompleted) && _cursor.isNull(_cursorIndexOfPublishedDate) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfPublicationListObjectId) && _cursor.isNull(_cursorIndexOfPublicationListFullName) && _cursor.isNull(_cursorIndexOfIssueDeepLinkTitle) && _cursor.isNull(_cursorIndexOfUpdatedInCacheAt) && _cursor.isNull(_cursorIndexOfLastPlayback)) {
            _tmpArticle = null;
          } else {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpNarratorName;
            if (_cursor.isNull(_cursorIndexOfNarratorName)) {
              _tmpNarratorName = null;
            } else {
              _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final String _tmpMetadataFilename;
            if (_cursor.isNull(_cursorIndexOfMetadataFilename)) {
              _tmpMetadataFilename = null;
            } else {
              _tmpMetadataFilename = _cursor.getString(_cursorIndexOfMetadataFilename);
            }
            final String _tmpMetadataNameplateUrl;
            if (_cursor.isNull(_cursorIndexOfMetadataNameplateUrl)) {
              _tmpMetadataNameplateUrl = null;
            } else {
              _tmpMetadataNameplateUrl = _cursor.getString(_cursorIndexOfMetadataNameplateUrl);
            }
            final long _tmpMetadataDuration;
            _tmpMetadataDuration = _cursor.getLong(_cursorIndexOfMetadataDuration);
            final String _tmpBackgroundUrl;
            if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
              _tmpBackgroundUrl = null;
            } else {
              _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            }
            final String _tmpBrowseBackgroundPlaceholder;
            if (_cursor.isNull(_cursorIndexOfBrowseBackgroundPlaceholder)) {
              _tmpBrowseBackgroundPlaceholder = null;
            } else {
              _tmpBrowseBackgroundPlaceholder = _cursor.getString(_cursorIndexOfBrowseBackgroundPlaceholder);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpPlaylistThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfPlaylistThumbnailUrl)) {
              _tmpPlaylistThumbnailUrl = null;
            } else {
              _tmpPlaylistThumbnailUrl = _cursor.getString(_cursorIndexOfPlaylistThumbnailUrl);
            }
            final String _tmpPlaylistLogoUrl;
            if (_cursor.isNull(_cursorIndexOfPlaylistLogoUrl)) {
              _tmpPlaylistLogoUrl = null;
            } else {
              _tmpPlaylistLogoUrl = _cursor.getString(_cursorIndexOfPlaylistLogoUrl);
            }
            final double _tmpListenedInCurrentParagraph;
            _tmpListenedInCurrentParagraph = _cursor.getDouble(_cursorIndexOfListenedInCurrentParagraph);
            final int _tmpListeningInCurrentParagraphIndex;
            _tmpListeningInCurrentParagraphIndex = _cursor.getInt(_cursorIndexOfListeningInCurrentParagraphIndex);
            final int _tmpDownloadingCurrentParagraphIndex;
            _tmpDownloadingCurrentParagraphIndex = _cursor.getInt(_cursorIndexOfDownloadingCurrentParagraphIndex);
            final double _tmpDownloadedInCurrentParagraph;
            _tmpDownloadedInCurrentParagraph = _cursor.getDouble(_cursorIndexOfDownloadedInCurrentParagraph);
            final String _tmpUavId;
            if (_cursor.isNull(_cursorIndexOfUavId)) {
              _tmpUavId = null;
            } else {
              _tmpUavId = _cursor.getString(_cursorIndexOfUavId);
            }
            final boolean _tmpEverPlayed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEverPlayed);
            _tmpEverPlayed = _tmp != 0;
            final boolean _tmpPlayCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlayCompleted);
            _tmpPlayCompleted = _tmp_1 != 0;
            final String _tmpPublishedDate;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmpPublishedDate = null;
            } else {
              _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            }
            final String _tmpPublisherName;
            if (_cursor.isNull(_cursorIndexOfPublisherName)) {
              _tmpPublisherName = null;
            } else {
              _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
            }
            final String _tmpPublicationListObjectId;
            if (_cursor.isNull(_cursorIndexOfPublicationListObjectId)) {
              _tmpPublicationListObjectId = null;
            } else {
              _tmpPublicationListObjectId = _cursor.getString(_cursorIndexOfPublicationListObjectId);
            }
            final String _tmpPublicationListFullName;
            if (_cursor.isNull(_cursorIndexOfPublicationListFullName)) {
              _tmpPublicationListFullName = null;
            } else {
              _tmpPublicationListFullName = _cursor.getString(_cursorIndexOfPublicationListFullName);
            }
            final String _tmpIssueDeepLinkTitle;
            if (_cursor.isNull(_cursorIndexOfIssueDeepLinkTitle)) {
              _tmpIssueDeepLinkTitle = null;
            } else {
              _tmpIssueDeepLinkTitle = _cursor.getString(_cursorIndexOfIssueDeepLinkTitle);
            }
            final String _tmpUpdatedInCacheAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedInCacheAt)) {
              _tmpUpdatedInCacheAt = null;
            } else {
              _tmpUpdatedInCacheAt = _cursor.getString(_cursorIndexOfUpdatedInCacheAt);
            }
            final String _tmpLastPlayback;
            if (_cursor.isNull(_cursorIndexOfLastPlayback)) {
              _tmpLastPlayback = null;
            } else {
              _tmpLastPlayback = _cursor.getString(_cursorIndexOfLastPlayback);
            }
            _tmpArticle = new ArticleDb(_tmpId,_tmpTitle,_tmpAuthorName,_tmpNarratorName,_tmpDesc,_tmpTotalDuration,_tmpMetadataFilename,_tmpMetadataNameplateUrl,_tmpMetadataDuration,_tmpBackgroundUrl,_tmpBrowseBackgroundPlaceholder,_tmpSlug,_tmpPlaylistThumbnailUrl,_tmpPlaylistLogoUrl,_tmpListenedInCurrentParagraph,_tmpListeningInCurrentParagraphIndex,_tmpDownloadingCurrentParagraphIndex,_tmpDownloadedInCurrentParagraph,_tmpUavId,_tmpEverPlayed,_tmpPlayCompleted,_tmpPublishedDate,_tmpPublisherName,_tmpPublicationListObjectId,_tmpPublicationListFullName,_tmpIssueDeepLinkTitle,_tmpUpdatedInCacheAt,_tmpLastPlayback);
          }
          final ArrayList<ParaDb> _tmpParasCollection_1 = _collectionParas.get(_cursor.getString(_cursorIndexOfId));
          if (_tmpParasCollection_1 == null) {
            _item_1 = new ArticleWithParasDb(_tmpArticle,new ArrayList<ParaDb>());
          } else {
             _item_1 = new ArticleWithParasDb(_tmpArticle,_tmpParasCollection_1);
          }
          _result.add(_item_1);
        }
        // Marked successful just before returning, after all rows are built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Because this method runs synchronously, the query is released here in finally, unlike
        // the Maybe-based reads, which release theirs in finalize.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public io.reactivex.Maybe<List<PlaylistDb>> getCachedPlaylist() {
    final String _sql = "SELECT * FROM playlist";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return io.reactivex.Maybe.fromCallable(new Callable<List<PlaylistDb>>() {
      @Override
      public List<PlaylistDb> call() throws Exception {
        // A single query needs no explicit transaction here, and the cursor is read once in one
        // forward pass.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count, with one PlaylistDb per row in cursor order; no ORDER BY is
          // given.
          final List<PlaylistDb> _result = new ArrayList<PlaylistDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaylistDb _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // A NULL id column yields a PlaylistDb with a null id rather than skipping the row.
            _item = new PlaylistDb(_tmpId);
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
  public io.reactivex.Maybe<PlaylistTimestampDb> getTimestamp() {
    final String _sql = "SELECT * FROM timestamp LIMIT 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return io.reactivex.Maybe.fromCallable(new Callable<PlaylistTimestampDb>() {
      @Override
      public PlaylistTimestampDb call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up the column by the same timestmap spelling the insert adapter writes to.
          final int _cursorIndexOfTimestmap = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestmap");
          final PlaylistTimestampDb _result;
          // Only the first row is read, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpTimestmap;
            if (_cursor.isNull(_cursorIndexOfTimestmap)) {
              _tmpTimestmap = null;
            } else {
              _tmpTimestmap = _cursor.getString(_cursorIndexOfTimestmap);
            }
            _result = new PlaylistTimestampDb(_tmpTimestmap);
          } else {
            // A null result from the Callable makes RxJava's Maybe.fromCallable complete without a
            // value instead of emitting.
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
  public void insertPlaylists(List<PlaylistDb> playlists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed through the same compiled INSERT OR ABORT statement.
      __insertionAdapterOfPlaylistDb.insert(playlists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTimestamp(PlaylistTimestampDb ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the single-column INSERT OR ABORT for this one object.
      __insertionAdapterOfTimestampDb.insert(ts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertArticle(ArticleCacheDao.ArticleUpdate obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE and returns the count of changed rows, which is discarded here. Zero is
      // not treated as an error.
      __updateAdapterOfArticleUpdate.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertArticlesWithParas(List<ArticleDb> articles, List<ParaDb> paras) {
    // No suspending-transaction assertion is made here; the inherited calls it makes into the
    // other methods perform their own checks.
    __db.beginTransaction();
    try {
      // Nested transactions made by the inner insert methods join this outer one, so nothing
      // commits until this level succeeds.
      super.insertArticlesWithParas(articles, paras);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertArticles(List<ArticleDb> articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes each article in list order on the same compiled statement.
      __insertionAdapterOfArticleDb.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertParagraphs(List<ParaDb> paras) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A paragraph whose id already exists replaces the old row instead of failing.
      __insertionAdapterOfParaDb.insert(paras);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replacePlaylists(List<PlaylistDb> playlists) {
    __db.beginTransaction();
    try {
      super.replacePlaylists(playlists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceTimestamp(String ts) {
    __db.beginTransaction();
    try {
      super.replaceTimestamp(ts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads paragraphs for every article id that is a key of map and appends each one to that key's
   * list. Results are returned through the lists themselves, and nothing is returned by the
   * method.
   */
  private void loadParagraphs(
      final androidx.collection.ArrayMap<String, ArrayList<ParaDb>> map) {
    final Set<String> __mapKeySet = map.keySet();
    // An empty key set means no article rows, so no query runs, and an IN () lookup is avoided.
    if (__mapKeySet.isEmpty()) return;
    // Large key sets are queried in batches of at most 999 keys.
    if (map.size() > 999) {
      // Splits the keys into batches, copying the same list objects into each batch map, so
      // paragraphs appended during a recursive call land in the caller's lists. With 2500 keys the
      // batches are 999, 999 and 502.
      androidx.collection.ArrayMap<String, ArrayList<ParaDb>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<ParaDb>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once, and a new map is started so the next key begins a fresh
        // batch.
        if(_tmpIndex == 999) {
          loadParagraphs(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<ParaDb>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the leftover keys when the count is not a multiple of 999. With exactly 1998 keys,
      // _tmpIndex is 0 here and nothing more runs.
      if(_tmpIndex > 0) {
        loadParagraphs(_tmpInnerMap);
      }
      // Returns without running the single query below, because every key was handled in a batch.
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The six columns are listed explicitly in a fixed order, which the hard-coded positions
    // further down rely on.
    _stringBuilder.append("SELECT `id`,`articleId`,`duration`,`text`,`index`,`filename` FROM `articleParas` WHERE `articleId` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order, one per placeholder. A null key is bound as NULL, and IN
    // never matches NULL.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // A plain single-pass cursor; this helper opens no transaction of its own and runs inside the
    // caller's.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the column holding each paragraph's article id. If it is absent, the method returns
      // and leaves every list empty.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "articleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 5 follow the SELECT list above; reordering the columns there without
      // changing these numbers would read the wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfArticleId = 1;
      final int _cursorIndexOfDuration = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfIndex = 4;
      final int _cursorIndexOfFilename = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Each paragraph is routed by its articleId to the list created during the caller's first
        // pass.
        final ArrayList<ParaDb> _tmpRelation = map.get(_tmpKey);
        // Rows whose articleId is not a key in this map are skipped, which cannot normally happen
        // since the query filtered on those same keys.
        if (_tmpRelation != null) {
          final ParaDb _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpArticleId;
          if (_cursor.isNull(_cursorIndexOfArticleId)) {
            _tmpArticleId = null;
          } else {
            _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
          }
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          final String _tmpFilename;
          if (_cursor.isNull(_cursorIndexOfFilename)) {
            _tmpFilename = null;
          } else {
            _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
          }
          _item_1 = new ParaDb(_tmpId,_tmpArticleId,_tmpDuration,_tmpText,_tmpIndex,_tmpFilename);
          // The query has no ORDER BY, so each list's order is whatever SQLite returns, not
          // necessarily ascending index.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports that this DAO uses no type converters, because every column maps straight to a String,
   * long, int, double or an int-stored boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
