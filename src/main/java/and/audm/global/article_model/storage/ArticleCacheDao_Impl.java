/*
 * Keeps a local SQLite cache of articles, the audio paragraphs that belong to them, a list of
 * playlist ids and a timestamp. Writers bind entity fields into fixed INSERT statements held by
 * four adapters built in the constructor, and three prepared DELETE statements each empty a whole
 * table. Every write method brackets its work with beginTransaction and endTransaction on the
 * shared __db. Readers that return articles make two passes over one cursor: the first collects
 * article ids, a helper then loads the matching paragraphs in one query or in batches, and the
 * second pairs each article with its list. Three of the four readers wrap their query in a
 * Callable handed to k_2.a, while the id-filtered reader runs at once on the caller's thread.
 */
package and.audm.global.article_model.storage;

import and.audm.global.article_model.storage.db.ArticleDb;
import and.audm.global.article_model.storage.db.ArticleWithPlaylistsDb;
import and.audm.global.article_model.storage.db.PlayerParagraphDb;
import and.audm.global.article_model.storage.db.PlaylistDb;
import and.audm.global.article_model.storage.db.PlaylistTimestampDb;

import android.database.Cursor;

import androidx.room.C;
import androidx.room.b.a_2;
import androidx.room.c_2;
import androidx.room.t;
import androidx.room.w;

import c.e.b_2;
import c.t.a.f_2;

import g.c.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every adapter and prepared statement below is created from the one handle given to the
 * constructor, and every method opens its transactions on that same handle.
 */
public final class ArticleCacheDao_Impl extends ArticleCacheDao {
  /**
   * Handle that every helper and query is built against; each write method and both article
   * readers begin and end a transaction on it.
   */
  private final t __db;

  /**
   * Insert helper for article rows; its SQL uses OR REPLACE, so caching an article that conflicts
   * with a stored row on a unique or primary key overwrites that row instead of failing.
   */
  private final c_2<ArticleDb> __insertionAdapterOfArticleDb;

  /**
   * Insert helper for playlist ids; its SQL uses OR ABORT, so a conflicting row throws, and
   * insertPlaylists then ends its transaction without marking it successful.
   */
  private final c_2<PlaylistDb> __insertionAdapterOfPlaylistDb;

  /**
   * Insert helper for paragraph rows; like the article helper it uses OR REPLACE, so re-caching a
   * paragraph replaces the stored copy.
   */
  private final c_2<PlayerParagraphDb> __insertionAdapterOfPlayerParagraphDb;

  /**
   * Insert helper for the single-column timestamp table, using OR ABORT like the playlist helper.
   */
  private final c_2<PlaylistTimestampDb> __insertionAdapterOfPlaylistTimestampDb;

  /**
   * Prepared DELETE for the playlist table, taken with acquire and given back with release by
   * deletePlaylists.
   */
  private final C __preparedStmtOfDeletePlaylists;

  /**
   * Prepared DELETE for the timestamp table, used only by deleteTimestamp.
   */
  private final C __preparedStmtOfDeleteTimestamp;

  /**
   * Prepared DELETE for the article table, used only by deleteArticles.
   */
  private final C __preparedStmtOfDeleteArticles;

  /**
   * Stores the handle and defines, for each helper, its SQL text and how entity fields map to
   * positional arguments; the SQL itself runs later, when the write methods use these helpers.
   */
  public ArticleCacheDao_Impl(t __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistDb = new c_2<PlaylistDb>(__db) {
      @Override
      public String createQuery() {
        // Only one positional argument: position 1 receives the playlist id.
        return "INSERT OR ABORT INTO `playlist`(`id`) VALUES (?)";
      }

      @Override
      public void bind(f_2 stmt, PlaylistDb value) {
        // A null string field takes the one-argument call with just the position; a non-null value
        // takes the two-argument form with the value. The same split repeats for every nullable
        // string column below.
        if (value.getId() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getId());
        }
      }
    };
    this.__insertionAdapterOfArticleDb = new c_2<ArticleDb>(__db) {
      @Override
      public String createQuery() {
        // The column list and its 28 placeholders must stay in the same order as the positions
        // used in bind below; adding a field to ArticleDb means adding a column, a placeholder and
        // a matching position, and updating both article readers too.
        return "INSERT OR REPLACE INTO `ArticleDb`(`id`,`title`,`authorName`,`narratorName`,`desc`,`totalDuration`,`metadataFilename`,`metadataUrl`,`metadataNameplateUrl`,`metadataDuration`,`backgroundUrl`,`browseBackgroundPlaceholder`,`slug`,`playlistThumbnailUrl`,`playlistLogoUrl`,`listenedInCurrentParagraph`,`listeningInCurrentParagraphIndex`,`downloadingCurrentParagraphIndex`,`downloadedInCurrentParagraph`,`uavId`,`everPlayed`,`playCompleted`,`publishedDate`,`publisherName`,`publicationListObjectId`,`publicationListFullName`,`issueDeepLinkTitle`,`updatedInCacheAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, ArticleDb value) {
        if (value.getId() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getTitle());
        }
        if (value.getAuthorName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getAuthorName());
        }
        if (value.getNarratorName() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getNarratorName());
        }
        if (value.getDesc() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getDesc());
        }
        // Numeric fields such as totalDuration are passed straight to the two-argument call with
        // no null branch, unlike the string fields around them.
        stmt.a(6, value.getTotalDuration());
        if (value.getMetadataFilename() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getMetadataFilename());
        }
        if (value.getMetadataUrl() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getMetadataUrl());
        }
        if (value.getMetadataNameplateUrl() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getMetadataNameplateUrl());
        }
        // Position 10 is the second numeric field; both article readers read it back with getLong.
        stmt.a(10, value.getMetadataDuration());
        if (value.getBackgroundUrl() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getBackgroundUrl());
        }
        if (value.getBrowseBackgroundPlaceholder() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getBrowseBackgroundPlaceholder());
        }
        if (value.getSlug() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getSlug());
        }
        if (value.getPlaylistThumbnailUrl() == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.getPlaylistThumbnailUrl());
        }
        if (value.getPlaylistLogoUrl() == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.getPlaylistLogoUrl());
        }
        // Positions 16 to 19 carry progress values: the readers take 16 and 19 back with getDouble
        // and 17 and 18 with getInt, so these positions must keep their types.
        stmt.a(16, value.getListenedInCurrentParagraph());
        stmt.a(17, value.getListeningInCurrentParagraphIndex());
        stmt.a(18, value.getDownloadingCurrentParagraphIndex());
        stmt.a(19, value.getDownloadedInCurrentParagraph());
        if (value.getUavId() == null) {
          stmt.a(20);
        } else {
          stmt.a(20, value.getUavId());
        }
        // Booleans are stored as integers: true becomes 1 and false 0, so everPlayed true binds 1
        // at position 21; the readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getEverPlayed() ? 1 : 0;
        stmt.a(21, (long) _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPlayCompleted() ? 1 : 0;
        stmt.a(22, (long) _tmp_1);
        if (value.getPublishedDate() == null) {
          stmt.a(23);
        } else {
          stmt.a(23, value.getPublishedDate());
        }
        if (value.getPublisherName() == null) {
          stmt.a(24);
        } else {
          stmt.a(24, value.getPublisherName());
        }
        if (value.getPublicationListObjectId() == null) {
          stmt.a(25);
        } else {
          stmt.a(25, value.getPublicationListObjectId());
        }
        if (value.getPublicationListFullName() == null) {
          stmt.a(26);
        } else {
          stmt.a(26, value.getPublicationListFullName());
        }
        if (value.getIssueDeepLinkTitle() == null) {
          stmt.a(27);
        } else {
          stmt.a(27, value.getIssueDeepLinkTitle());
        }
        // updatedInCacheAt is kept as a string here and is read back with getString when ArticleDb
        // is rebuilt.
        if (value.getUpdatedInCacheAt() == null) {
          stmt.a(28);
        } else {
          stmt.a(28, value.getUpdatedInCacheAt());
        }
      }
    };
    this.__insertionAdapterOfPlayerParagraphDb = new c_2<PlayerParagraphDb>(__db) {
      @Override
      public String createQuery() {
        // `index` is quoted with backticks because INDEX is an SQL keyword; the seven positions in
        // bind follow the column order listed here.
        return "INSERT OR REPLACE INTO `PlayerParagraphDb`(`paragraphId`,`articleId`,`duration`,`url`,`text`,`index`,`filename`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, PlayerParagraphDb value) {
        if (value.getParagraphId() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getParagraphId());
        }
        if (value.getArticleId() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getArticleId());
        }
        // duration and index are bound without a null branch; the paragraph loader reads them back
        // with getLong and getInt.
        stmt.a(3, value.getDuration());
        if (value.getUrl() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getUrl());
        }
        if (value.getText() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getText());
        }
        stmt.a(6, value.getIndex());
        if (value.getFilename() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getFilename());
        }
      }
    };
    this.__insertionAdapterOfPlaylistTimestampDb = new c_2<PlaylistTimestampDb>(__db) {
      @Override
      public String createQuery() {
        // The column name here is the one getTimestamp looks up by name, so renaming it means
        // changing both places together.
        return "INSERT OR ABORT INTO `timestamp`(`timestmap`) VALUES (?)";
      }

      @Override
      public void bind(f_2 stmt, PlaylistTimestampDb value) {
        if (value.getTimestamp() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getTimestamp());
        }
      }
    };
    // No WHERE clause: every playlist row is removed.
    this.__preparedStmtOfDeletePlaylists = new C(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playlist";
        return _query;
      }
    };
    // Clears every timestamp row, after which getTimestamp yields null until a new row is
    // inserted.
    this.__preparedStmtOfDeleteTimestamp = new C(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM timestamp";
        return _query;
      }
    };
    // Targets articledb; SQLite matches table names without regard to case, so this is the same
    // table the ArticleDb insert writes to. Paragraph rows are not touched by this statement.
    this.__preparedStmtOfDeleteArticles = new C(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM articledb";
        return _query;
      }
    };
  }

  /**
   * Returns a Callable that loads every cached article together with its paragraphs; the SQL runs
   * inside call(), not while this method builds the Callable.
   */
  @Override
  public k_2<List<ArticleWithPlaylistsDb>> getCachedArticlesWithPlaylists() {
    final String _sql = "SELECT * FROM articledb";
    // The statement is made once, outside call(), with zero arguments, so each invocation of the
    // Callable reuses it.
    final w _statement = w.a(_sql, 0);
    return k_2.a(new Callable<List<ArticleWithPlaylistsDb>>() {
      @Override
      public List<ArticleWithPlaylistsDb> call() throws Exception {
        // One transaction spans the article query and the paragraph query, so both reads see the
        // tables in the same state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = androidx.room.b.b_2.a(__db, _statement, true);
          try {
            // Column positions are found by name once, before the loops, so the physical column
            // order of the table does not matter here.
            final int _cursorIndexOfId = a_2.b(_cursor, "id");
            final int _cursorIndexOfTitle = a_2.b(_cursor, "title");
            final int _cursorIndexOfAuthorName = a_2.b(_cursor, "authorName");
            final int _cursorIndexOfNarratorName = a_2.b(_cursor, "narratorName");
            final int _cursorIndexOfDesc = a_2.b(_cursor, "desc");
            final int _cursorIndexOfTotalDuration = a_2.b(_cursor, "totalDuration");
            final int _cursorIndexOfMetadataFilename = a_2.b(_cursor, "metadataFilename");
            final int _cursorIndexOfMetadataUrl = a_2.b(_cursor, "metadataUrl");
            final int _cursorIndexOfMetadataNameplateUrl = a_2.b(_cursor, "metadataNameplateUrl");
            final int _cursorIndexOfMetadataDuration = a_2.b(_cursor, "metadataDuration");
            final int _cursorIndexOfBackgroundUrl = a_2.b(_cursor, "backgroundUrl");
            final int _cursorIndexOfBrowseBackgroundPlaceholder = a_2.b(_cursor, "browseBackgroundPlaceholder");
            final int _cursorIndexOfSlug = a_2.b(_cursor, "slug");
            final int _cursorIndexOfPlaylistThumbnailUrl = a_2.b(_cursor, "playlistThumbnailUrl");
            final int _cursorIndexOfPlaylistLogoUrl = a_2.b(_cursor, "playlistLogoUrl");
            final int _cursorIndexOfListenedInCurrentParagraph = a_2.b(_cursor, "listenedInCurrentParagraph");
            final int _cursorIndexOfListeningInCurrentParagraphIndex = a_2.b(_cursor, "listeningInCurrentParagraphIndex");
            final int _cursorIndexOfDownloadingCurrentParagraphIndex = a_2.b(_cursor, "downloadingCurrentParagraphIndex");
            final int _cursorIndexOfDownloadedInCurrentParagraph = a_2.b(_cursor, "downloadedInCurrentParagraph");
            final int _cursorIndexOfUavId = a_2.b(_cursor, "uavId");
            final int _cursorIndexOfEverPlayed = a_2.b(_cursor, "everPlayed");
            final int _cursorIndexOfPlayCompleted = a_2.b(_cursor, "playCompleted");
            final int _cursorIndexOfPublishedDate = a_2.b(_cursor, "publishedDate");
            final int _cursorIndexOfPublisherName = a_2.b(_cursor, "publisherName");
            final int _cursorIndexOfPublicationListObjectId = a_2.b(_cursor, "publicationListObjectId");
            final int _cursorIndexOfPublicationListFullName = a_2.b(_cursor, "publicationListFullName");
            final int _cursorIndexOfIssueDeepLinkTitle = a_2.b(_cursor, "issueDeepLinkTitle");
            final int _cursorIndexOfUpdatedInCacheAt = a_2.b(_cursor, "updatedInCacheAt");
            // Maps each article id to the list that will receive its paragraphs; collecting the
            // keys first lets the paragraph lookup run as a single IN query instead of one query
            // per article.
            final b_2<String, ArrayList<PlayerParagraphDb>> _collectionPlayerParagraphs = new b_2<String, ArrayList<PlayerParagraphDb>>();
            // First pass reads only the id column; if two rows carried the same id they would
            // share one list.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<PlayerParagraphDb> _tmpPlayerParagraphsRelation = _collectionPlayerParagraphs.get(_tmpKey);
              if (_tmpPlayerParagraphsRelation == null) {
                _tmpPlayerParagraphsRelation = new ArrayList<PlayerParagraphDb>();
                _collectionPlayerParagraphs.put(_tmpKey, _tmpPlayerParagraphsRelation);
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row 0
            // again; without it the second pass would find no rows and return an empty list.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place; ids with no matching paragraphs keep the empty
            // list created above.
            __fetchRelationshipPlayerParagraphDbAsandAudmGlobalArticleModelStorageDbPlayerParagraphDb(_collectionPlayerParagraphs);
            // Sized from the row count, since the second pass adds exactly one entry per cursor
            // row.
            final List<ArticleWithPlaylistsDb> _result = new ArrayList<ArticleWithPlaylistsDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ArticleDb _tmpArticle;
              // An ArticleDb is built only when at least one of the 28 columns is non-null; a row
              // with every column null is paired with a null article rather than skipped.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfNarratorName) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfTotalDuration) && _cursor.isNull(_cursorIndexOfMetadataFilename) && _cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataNameplateUrl) && _cursor.isNull(_cursorIndexOfMetadataDuration) && _cursor.isNull(_cursorIndexOfBackgroundUrl) && _cursor.isNull(_cursorIndexOfBrowseBackgroundPlaceholder) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfPlaylistThumbnailUrl) && _cursor.isNull(_cursorIndexOfPlaylistLogoUrl) && _cursor.isNull(_cursorIndexOfListenedInCurrentParagraph) && _cursor.isNull(_cursorIndexOfListeningInCurrentParagraphIndex) && _cursor.isNull(_cursorIndexOfDownloadingCurrentParagraphIndex) && _cursor.isNull(_cursorIndexOfDownloadedInCurrentParagraph) && _cursor.isNull(_cursorIndexOfUavId) && _cursor.isNull(_cursorIndexOfEverPlayed) && _cursor.isNull(_cursorIndexOfPlayCompleted) && _cursor.isNull(_cursorIndexOfPublishedDate) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfPublicationListObjectId) && _cursor.isNull(_cursorIndexOfPublicationListFullName) && _cursor.isNull(_cursorIndexOfIssueDeepLinkTitle) && _cursor.isNull(_cursorIndexOfUpdatedInCacheAt)) {
                _tmpArticle = null;
              } else {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpAuthorName;
                _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                final String _tmpNarratorName;
                _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
                final String _tmpDesc;
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                final long _tmpTotalDuration;
                _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
                final String _tmpMetadataFilename;
                _tmpMetadataFilename = _cursor.getString(_cursorIndexOfMetadataFilename);
                final String _tmpMetadataUrl;
                _tmpMetadataUrl = _cursor.getString(_cursorIndexOfMetadataUrl);
                final String _tmpMetadataNameplateUrl;
                _tmpMetadataNameplateUrl = _cursor.getString(_cursorIndexOfMetadataNameplateUrl);
                final long _tmpMetadataDuration;
                _tmpMetadataDuration = _cursor.getLong(_cursorIndexOfMetadataDuration);
                final String _tmpBackgroundUrl;
                _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
                final String _tmpBrowseBackgroundPlaceholder;
                _tmpBrowseBackgroundPlaceholder = _cursor.getString(_cursorIndexOfBrowseBackgroundPlaceholder);
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                final String _tmpPlaylistThumbnailUrl;
                _tmpPlaylistThumbnailUrl = _cursor.getString(_cursorIndexOfPlaylistThumbnailUrl);
                final String _tmpPlaylistLogoUrl;
                _tmpPlaylistLogoUrl = _cursor.getString(_cursorIndexOfPlaylistLogoUrl);
                final double _tmpListenedInCurrentParagraph;
                _tmpListenedInCurrentParagraph = _cursor.getDouble(_cursorIndexOfListenedInCurrentParagraph);
                final int _tmpListeningInCurrentParagraphIndex;
                _tmpListeningInCurrentParagraphIndex = _cursor.getInt(_cursorIndexOfListeningInCurrentParagraphIndex);
                final int _tmpDownloadingCurrentParagraphIndex;
                _tmpDownloadingCurrentParagraphIndex = _cursor.getInt(_cursorIndexOfDownloadingCurrentParagraphIndex);
                final double _tmpDownloadedInCurrentParagraph;
                _tmpDownloadedInCurrentParagraph = _cursor.getDouble(_cursorIndexOfDownloadedInCurrentParagraph);
                final String _tmpUavId;
                _tmpUavId = _cursor.getString(_cursorIndexOfUavId);
                final boolean _tmpEverPlayed;
                final int _tmp;
                // Any non-zero stored value reads as true, so a stored 2 would also give true;
                // only 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfEverPlayed);
                _tmpEverPlayed = _tmp != 0;
                final boolean _tmpPlayCompleted;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPlayCompleted);
                _tmpPlayCompleted = _tmp_1 != 0;
                final String _tmpPublishedDate;
                _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
                final String _tmpPublisherName;
                _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
                final String _tmpPublicationListObjectId;
                _tmpPublicationListObjectId = _cursor.getString(_cursorIndexOfPublicationListObjectId);
                final String _tmpPublicationListFullName;
                _tmpPublicationListFullName = _cursor.getString(_cursorIndexOfPublicationListFullName);
                final String _tmpIssueDeepLinkTitle;
                _tmpIssueDeepLinkTitle = _cursor.getString(_cursorIndexOfIssueDeepLinkTitle);
                final String _tmpUpdatedInCacheAt;
                _tmpUpdatedInCacheAt = _cursor.getString(_cursorIndexOfUpdatedInCacheAt);
                // Constructor arguments follow the same column order as the insert statement's
                // bind positions.
                _tmpArticle = new ArticleDb(_tmpId,_tmpTitle,_tmpAuthorName,_tmpNarratorName,_tmpDesc,_tmpTotalDuration,_tmpMetadataFilename,_tmpMetadataUrl,_tmpMetadataNameplateUrl,_tmpMetadataDuration,_tmpBackgroundUrl,_tmpBrowseBackgroundPlaceholder,_tmpSlug,_tmpPlaylistThumbnailUrl,_tmpPlaylistLogoUrl,_tmpListenedInCurrentParagraph,_tmpListeningInCurrentParagraphIndex,_tmpDownloadingCurrentParagraphIndex,_tmpDownloadedInCurrentParagraph,_tmpUavId,_tmpEverPlayed,_tmpPlayCompleted,_tmpPublishedDate,_tmpPublisherName,_tmpPublicationListObjectId,_tmpPublicationListFullName,_tmpIssueDeepLinkTitle,_tmpUpdatedInCacheAt);
              }
              final ArrayList<PlayerParagraphDb> _tmpPlayerParagraphsRelation_1;
              final String _tmpKey_1;
              // Looks the id up again to get the list the relationship loader filled; if no list
              // is found, a new empty one is used, so ArticleWithPlaylistsDb is never given a null
              // list.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpPlayerParagraphsRelation_1 = _collectionPlayerParagraphs.get(_tmpKey_1);
              ArrayList<PlayerParagraphDb> _tmpPlayerParagraphsRelation_2 = _tmpPlayerParagraphsRelation_1;
              if (_tmpPlayerParagraphsRelation_2 == null) {
                _tmpPlayerParagraphsRelation_2 = new ArrayList<PlayerParagraphDb>();
              }
              _result.add(new ArticleWithPlaylistsDb(_tmpArticle,_tmpPlayerParagraphsRelation_2));
            }
            // Reached only after both passes finish; an exception anywhere above skips it, and
            // endTransaction then runs without the success mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor first; the outer finally then ends the
            // transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The only place this Callable calls b() on the statement is finalize; call() never does, so
      // the Callable can be invoked repeatedly on the same statement.
      @Override
      protected void finalize() {
        _statement.b();
      }
    });
  }

  /**
   * Returns a Callable that reads at most one timestamp row; with no ORDER BY, if several rows
   * exist which one comes back is left to SQLite.
   */
  @Override
  public k_2<PlaylistTimestampDb> getTimestamp() {
    final String _sql = "SELECT * FROM timestamp LIMIT 1";
    final w _statement = w.a(_sql, 0);
    return k_2.a(new Callable<PlaylistTimestampDb>() {
      @Override
      public PlaylistTimestampDb call() throws Exception {
        final Cursor _cursor = androidx.room.b.b_2.a(__db, _statement, false);
        try {
          // Looked up by the same column name the timestamp insert writes.
          final int _cursorIndexOfTimestamp = a_2.b(_cursor, "timestmap");
          final PlaylistTimestampDb _result;
          // An empty table makes moveToFirst return false, and call() then returns null instead of
          // a PlaylistTimestampDb.
          if (_cursor.moveToFirst()) {
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            _result = new PlaylistTimestampDb(_tmpTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the article reader, b() is called on the statement only when this Callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.b();
      }
    });
  }

  /**
   * Inserts the whole list in one transaction; a conflicting id under OR ABORT throws,
   * setTransactionSuccessful is skipped and none of the list is marked for keeping.
   */
  @Override
  public void insertPlaylists$app_release(final List<PlaylistDb> playlists) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylistDb.insert(playlists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one timestamp row without removing existing ones; getTimestamp returns only one row, so
   * callers that want a single value clear the table with deleteTimestamp first.
   */
  @Override
  public void insertTimestamp$app_release(final PlaylistTimestampDb timestamp) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylistTimestampDb.insert(timestamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * acquire happens before the transaction begins and release in the finally after endTransaction,
   * so the statement is handed back even when y() throws.
   */
  @Override
  public void deletePlaylists() {
    final f_2 _stmt = __preparedStmtOfDeletePlaylists.acquire();
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlaylists.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction and release order as deletePlaylists, applied to the timestamp
   * table.
   */
  @Override
  public void deleteTimestamp() {
    final f_2 _stmt = __preparedStmtOfDeleteTimestamp.acquire();
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTimestamp.release(_stmt);
    }
  }

  /**
   * Removes every cached article row; paragraph rows stay in their own table, and a later article
   * read simply finds no ids to look them up by.
   */
  @Override
  public void deleteArticles() {
    final f_2 _stmt = __preparedStmtOfDeleteArticles.acquire();
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteArticles.release(_stmt);
    }
  }

  /**
   * Writes all articles in one transaction; OR REPLACE means a refresh that repeats existing rows
   * overwrites them instead of throwing.
   */
  @Override
  public void updateArticleCache(final List<ArticleDb> articles) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleDb.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all paragraphs in one transaction with OR REPLACE, so a failure part-way ends the
   * transaction unmarked, with no partial batch marked successful.
   */
  @Override
  public void updateParagraphsCache(final List<PlayerParagraphDb> paragraphs) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayerParagraphDb.insert(paragraphs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited updatePlaylists inside a transaction opened here, so all the work it does
   * is marked successful together; an exception from it leaves the transaction unmarked.
   */
  @Override
  public void updatePlaylists(final List<PlaylistDb> playlists) {
    __db.beginTransaction();
    try {
      super.updatePlaylists(playlists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping as updatePlaylists: the inherited timestamp update runs between beginTransaction
   * and endTransaction, and success is marked only if it returns normally.
   */
  @Override
  public void updateTimestamp(final String timestamp) {
    __db.beginTransaction();
    try {
      super.updateTimestamp(timestamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Callable reading every playlist row into PlaylistDb objects; an empty table gives an
   * empty list, not null, and no transaction is needed since only one table is read.
   */
  @Override
  public k_2<List<PlaylistDb>> getCachedPlaylist() {
    final String _sql = "SELECT * FROM playlist";
    final w _statement = w.a(_sql, 0);
    return k_2.a(new Callable<List<PlaylistDb>>() {
      @Override
      public List<PlaylistDb> call() throws Exception {
        final Cursor _cursor = androidx.room.b.b_2.a(__db, _statement, false);
        try {
          final int _cursorIndexOfId = a_2.b(_cursor, "id");
          // Sized from the row count, as each row becomes exactly one PlaylistDb.
          final List<PlaylistDb> _result = new ArrayList<PlaylistDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaylistDb _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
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
        _statement.b();
      }
    });
  }

  /**
   * Runs at once on the caller's thread and returns the list directly, unlike the three readers
   * that wrap their query in a Callable.
   */
  @Override
  public List<ArticleWithPlaylistsDb> getCachedArticlesWithPlaylistsWithIds(final List<String> ids) {
    // The SQL is built on each call because the number of arguments depends on ids.size().
    final StringBuilder _stringBuilder = androidx.room.b.c_2.a();
    _stringBuilder.append("SELECT * FROM articledb WHERE id IN (");
    final int _inputSize = ids.size();
    // The id count goes into the builder between the two parentheses, and the statement is created
    // with that same count; for ids [x, y] the loop below binds x at position 1 and y at position
    // 2.
    androidx.room.b.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final w _statement = w.a(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order, with a null id taking the one-argument call; duplicate ids
    // still match each article once, since IN only tests membership.
    for (String _item : ids) {
      if (_item == null) {
        _statement.a(_argIndex);
      } else {
        _statement.a(_argIndex, _item);
      }
      _argIndex++;
    }
    // As in the unfiltered reader, one transaction spans the article query and the paragraph
    // fetch.
    __db.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.b.b_2.a(__db, _statement, true);
      try {
        final int _cursorIndexOfId = a_2.b(_cursor, "id");
        final int _cursorIndexOfTitle = a_2.b(_cursor, "title");
        final int _cursorIndexOfAuthorName = a_2.b(_cursor, "authorName");
        final int _cursorIndexOfNarratorName = a_2.b(_cursor, "narratorName");
        final int _cursorIndexOfDesc = a_2.b(_cursor, "desc");
        final int _cursorIndexOfTotalDuration = a_2.b(_cursor, "totalDuration");
        final int _cursorIndexOfMetadataFilename = a_2.b(_cursor, "metadataFilename");
        final int _cursorIndexOfMetadataUrl = a_2.b(_cursor, "metadataUrl");
        final int _cursorIndexOfMetadataNameplateUrl = a_2.b(_cursor, "metadataNameplateUrl");
        final int _cursorIndexOfMetadataDuration = a_2.b(_cursor, "metadataDuration");
        final int _cursorIndexOfBackgroundUrl = a_2.b(_cursor, "backgroundUrl");
        final int _cursorIndexOfBrowseBackgroundPlaceholder = a_2.b(_cursor, "browseBackgroundPlaceholder");
        final int _cursorIndexOfSlug = a_2.b(_cursor, "slug");
        final int _cursorIndexOfPlaylistThumbnailUrl = a_2.b(_cursor, "playlistThumbnailUrl");
        final int _cursorIndexOfPlaylistLogoUrl = a_2.b(_cursor, "playlistLogoUrl");
        final int _cursorIndexOfListenedInCurrentParagraph = a_2.b(_cursor, "listenedInCurrentParagraph");
        final int _cursorIndexOfListeningInCurrentParagraphIndex = a_2.b(_cursor, "listeningInCurrentParagraphIndex");
        final int _cursorIndexOfDownloadingCurrentParagraphIndex = a_2.b(_cursor, "downloadingCurrentParagraphIndex");
        final int _cursorIndexOfDownloadedInCurrentParagraph = a_2.b(_cursor, "downloadedInCurrentParagraph");
        final int _cursorIndexOfUavId = a_2.b(_cursor, "uavId");
        final int _cursorIndexOfEverPlayed = a_2.b(_cursor, "everPlayed");
        final int _cursorIndexOfPlayCompleted = a_2.b(_cursor, "playCompleted");
        final int _cursorIndexOfPublishedDate = a_2.b(_cursor, "publishedDate");
        final int _cursorIndexOfPublisherName = a_2.b(_cursor, "publisherName");
        final int _cursorIndexOfPublicationListObjectId = a_2.b(_cursor, "publicationListObjectId");
        final int _cursorIndexOfPublicationListFullName = a_2.b(_cursor, "publicationListFullName");
        final int _cursorIndexOfIssueDeepLinkTitle = a_2.b(_cursor, "issueDeepLinkTitle");
        final int _cursorIndexOfUpdatedInCacheAt = a_2.b(_cursor, "updatedInCacheAt");
        // Same two-pass scheme as getCachedArticlesWithPlaylists: ids first, then paragraphs, then
        // one result per row.
        final b_2<String, ArrayList<PlayerParagraphDb>> _collectionPlayerParagraphs = new b_2<String, ArrayList<PlayerParagraphDb>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<PlayerParagraphDb> _tmpPlayerParagraphsRelation = _collectionPlayerParagraphs.get(_tmpKey);
          if (_tmpPlayerParagraphsRelation == null) {
            _tmpPlayerParagraphsRelation = new ArrayList<PlayerParagraphDb>();
            _collectionPlayerParagraphs.put(_tmpKey, _tmpPlayerParagraphsRelation);
          }
        }
        // Rewind so the second pass starts again at the first row.
        _cursor.moveToPosition(-1);
        // Paragraphs are fetched only for ids that matched an article row, not for every id in the
        // argument list.
        __fetchRelationshipPlayerParagraphDbAsandAudmGlobalArticleModelStorageDbPlayerParagraphDb(_collectionPlayerParagraphs);
        final List<ArticleWithPlaylistsDb> _result = new ArrayList<ArticleWithPlaylistsDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ArticleDb _tmpArticle;
          // As in the other article reader, a row whose 28 columns are all null becomes a null
          // article paired with its list.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfNarratorName) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfTotalDuration) && _cursor.isNull(_cursorIndexOfMetadataFilename) && _cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataNameplateUrl) && _cursor.isNull(_cursorIndexOfMetadataDuration) && _cursor.isNull(_cursorIndexOfBackgroundUrl) && _cursor.isNull(_cursorIndexOfBrowseBackgroundPlaceholder) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfPlaylistThumbnailUrl) && _cursor.isNull(_cursorIndexOfPlaylistLogoUrl) && _cursor.isNull(_cursorIndexOfListenedInCurrentParagraph) && _cursor.isNull(_cursorIndexOfListeningInCurrentParagraphIndex) && _cursor.isNull(_cursorIndexOfDownloadingCurrentParagraphIndex) && _cursor.isNull(_cursorIndexOfDownloadedInCurrentParagraph) && _cursor.isNull(_cursorIndexOfUavId) && _cursor.isNull(_cursorIndexOfEverPlayed) && _cursor.isNull(_cursorIndexOfPlayCompleted) && _cursor.isNull(_cursorIndexOfPublishedDate) && _cursor.isNull(_cursorIndexOfPublisherName) && _cursor.isNull(_cursorIndexOfPublicationListObjectId) && _cursor.isNull(_cursorIndexOfPublicationListFullName) && _cursor.isNull(_cursorIndexOfIssueDeepLinkTitle) && _cursor.isNull(_cursorIndexOfUpdatedInCacheAt)) {
            _tmpArticle = null;
          } else {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            final String _tmpNarratorName;
            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final long _tmpTotalDuration;
            _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
            final String _tmpMetadataFilename;
            _tmpMetadataFilename = _cursor.getString(_cursorIndexOfMetadataFilename);
            final String _tmpMetadataUrl;
            _tmpMetadataUrl = _cursor.getString(_cursorIndexOfMetadataUrl);
            final String _tmpMetadataNameplateUrl;
            _tmpMetadataNameplateUrl = _cursor.getString(_cursorIndexOfMetadataNameplateUrl);
            final long _tmpMetadataDuration;
            _tmpMetadataDuration = _cursor.getLong(_cursorIndexOfMetadataDuration);
            final String _tmpBackgroundUrl;
            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            final String _tmpBrowseBackgroundPlaceholder;
            _tmpBrowseBackgroundPlaceholder = _cursor.getString(_cursorIndexOfBrowseBackgroundPlaceholder);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final String _tmpPlaylistThumbnailUrl;
            _tmpPlaylistThumbnailUrl = _cursor.getString(_cursorIndexOfPlaylistThumbnailUrl);
            final String _tmpPlaylistLogoUrl;
            _tmpPlaylistLogoUrl = _cursor.getString(_cursorIndexOfPlaylistLogoUrl);
            final double _tmpListenedInCurrentParagraph;
            _tmpListenedInCurrentParagraph = _cursor.getDouble(_cursorIndexOfListenedInCurrentParagraph);
            final int _tmpListeningInCurrentParagraphIndex;
            _tmpListeningInCurrentParagraphIndex = _cursor.getInt(_cursorIndexOfListeningInCurrentParagraphIndex);
            final int _tmpDownloadingCurrentParagraphIndex;
            _tmpDownloadingCurrentParagraphIndex = _cursor.getInt(_cursorIndexOfDownloadingCurrentParagraphIndex);
            final double _tmpDownloadedInCurrentParagraph;
            _tmpDownloadedInCurrentParagraph = _cursor.getDouble(_cursorIndexOfDownloadedInCurrentParagraph);
            final String _tmpUavId;
            _tmpUavId = _cursor.getString(_cursorIndexOfUavId);
            final boolean _tmpEverPlayed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEverPlayed);
            _tmpEverPlayed = _tmp != 0;
            final boolean _tmpPlayCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPlayCompleted);
            _tmpPlayCompleted = _tmp_1 != 0;
            final String _tmpPublishedDate;
            _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            final String _tmpPublisherName;
            _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
            final String _tmpPublicationListObjectId;
            _tmpPublicationListObjectId = _cursor.getString(_cursorIndexOfPublicationListObjectId);
            final String _tmpPublicationListFullName;
            _tmpPublicationListFullName = _cursor.getString(_cursorIndexOfPublicationListFullName);
            final String _tmpIssueDeepLinkTitle;
            _tmpIssueDeepLinkTitle = _cursor.getString(_cursorIndexOfIssueDeepLinkTitle);
            final String _tmpUpdatedInCacheAt;
            _tmpUpdatedInCacheAt = _cursor.getString(_cursorIndexOfUpdatedInCacheAt);
            _tmpArticle = new ArticleDb(_tmpId,_tmpTitle,_tmpAuthorName,_tmpNarratorName,_tmpDesc,_tmpTotalDuration,_tmpMetadataFilename,_tmpMetadataUrl,_tmpMetadataNameplateUrl,_tmpMetadataDuration,_tmpBackgroundUrl,_tmpBrowseBackgroundPlaceholder,_tmpSlug,_tmpPlaylistThumbnailUrl,_tmpPlaylistLogoUrl,_tmpListenedInCurrentParagraph,_tmpListeningInCurrentParagraphIndex,_tmpDownloadingCurrentParagraphIndex,_tmpDownloadedInCurrentParagraph,_tmpUavId,_tmpEverPlayed,_tmpPlayCompleted,_tmpPublishedDate,_tmpPublisherName,_tmpPublicationListObjectId,_tmpPublicationListFullName,_tmpIssueDeepLinkTitle,_tmpUpdatedInCacheAt);
          }
          final ArrayList<PlayerParagraphDb> _tmpPlayerParagraphsRelation_1;
          final String _tmpKey_1;
          // Falls back to a fresh empty list when the id has no entry, so no result holds a null
          // list.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpPlayerParagraphsRelation_1 = _collectionPlayerParagraphs.get(_tmpKey_1);
          ArrayList<PlayerParagraphDb> _tmpPlayerParagraphsRelation_2 = _tmpPlayerParagraphsRelation_1;
          if (_tmpPlayerParagraphsRelation_2 == null) {
            _tmpPlayerParagraphsRelation_2 = new ArrayList<PlayerParagraphDb>();
          }
          _result.add(new ArticleWithPlaylistsDb(_tmpArticle,_tmpPlayerParagraphsRelation_2));
        }
        // Skipped if anything above throws, leaving the transaction unmarked when endTransaction
        // runs.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // b() is called right after the cursor closes because this statement is built fresh for
        // each call and not reused, unlike the statements kept by the Callable readers.
        _statement.b();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds to the lists stored in _map the paragraphs whose articleId equals one of its keys; it
   * returns nothing, so results are read back from the same map the caller passed in.
   */
  private void __fetchRelationshipPlayerParagraphDbAsandAudmGlobalArticleModelStorageDbPlayerParagraphDb(
      final b_2<String, ArrayList<PlayerParagraphDb>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to fetch, and returning here avoids running a query with zero
    // arguments.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 to stay within SQLite's bind-argument limit.
    if (_map.size() > 999) {
      // Worked example: 2,500 keys are sent as batches of 999, 999 and 502; every batch has at
      // most 999 keys, so each recursive call takes the single-query path below.
      b_2<String, ArrayList<PlayerParagraphDb>> _tmpInnerMap = new b_2<String, ArrayList<PlayerParagraphDb>>(999);
      int _tmpIndex = 0;
      // _mapIndex walks every entry of _map, while _tmpIndex counts the entries in the current
      // batch and goes back to 0 each time a batch is sent.
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.b(_mapIndex), _map.d(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipPlayerParagraphDbAsandAudmGlobalArticleModelStorageDbPlayerParagraphDb(_tmpInnerMap);
          _tmpInnerMap = new b_2<String, ArrayList<PlayerParagraphDb>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of 999, _tmpIndex is
      // 0 here and no empty batch is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipPlayerParagraphDbAsandAudmGlobalArticleModelStorageDbPlayerParagraphDb(_tmpInnerMap);
      }
      // Returns so the oversized map is not queried again as a whole after its batches are done.
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.b.c_2.a();
    // There is no ORDER BY, so each article's list is filled in the order SQLite returns rows, not
    // sorted by `index`.
    _stringBuilder.append("SELECT `paragraphId`,`articleId`,`duration`,`url`,`text`,`index`,`filename` FROM `PlayerParagraphDb` WHERE `articleId` IN (");
    final int _inputSize = __mapKeySet.size();
    androidx.room.b.c_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, so the count passed to the statement matches the positions bound
    // below.
    final int _argCount = 0 + _inputSize;
    final w _stmt = w.a(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, starting at position 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = androidx.room.b.b_2.a(__db, _stmt, false);
    try {
      final int _itemKeyIndex = a_2.a(_cursor, "articleId");
      // When the articleId lookup yields -1 the method returns early and the lists in _map stay as
      // they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParagraphId = a_2.b(_cursor, "paragraphId");
      final int _cursorIndexOfArticleId = a_2.b(_cursor, "articleId");
      final int _cursorIndexOfDuration = a_2.b(_cursor, "duration");
      final int _cursorIndexOfUrl = a_2.b(_cursor, "url");
      final int _cursorIndexOfText = a_2.b(_cursor, "text");
      final int _cursorIndexOfIndex = a_2.b(_cursor, "index");
      // The article id column is looked up twice, once above as the grouping key and once here as
      // a constructor field.
      final int _cursorIndexOfFilename = a_2.b(_cursor, "filename");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose articleId is not a key in _map get null here and are skipped.
        final ArrayList<PlayerParagraphDb> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PlayerParagraphDb _item_1;
          final String _tmpParagraphId;
          _tmpParagraphId = _cursor.getString(_cursorIndexOfParagraphId);
          final String _tmpArticleId;
          _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          final String _tmpFilename;
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
          // Arguments follow the same column order as the SELECT list and the paragraph insert.
          _item_1 = new PlayerParagraphDb(_tmpParagraphId,_tmpArticleId,_tmpDuration,_tmpUrl,_tmpText,_tmpIndex,_tmpFilename);
          // Adding to the list held in _map is what makes each paragraph visible through that map
          // once this method returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
