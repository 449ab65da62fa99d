/*
 * Room data access object for the cached articles, their paragraphs, the playlist ids and one
 * playlist timestamp. Inserts use REPLACE, so a row whose key already exists is overwritten rather
 * than failing. Playlists and the timestamp are replaced wholesale by a delete followed by an
 * insert inside one transaction. The article reads return ArticleWithPlaylistsDb and are marked
 * @Transaction, so Room runs the query and any relation lookups that type needs in one
 * transaction.
 */
package and.audm.global.article_model.storage

import and.audm.global.article_model.storage.db.ArticleDb
import and.audm.global.article_model.storage.db.ArticleWithPlaylistsDb
import and.audm.global.article_model.storage.db.PlayerParagraphDb
import and.audm.global.article_model.storage.db.PlaylistDb
import and.audm.global.article_model.storage.db.PlaylistTimestampDb

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction

import g.c.k_2

@Dao
abstract class ArticleCacheDao() {

    @Insert(onConflict = REPLACE)
    abstract fun updateArticleCache(articles: List<ArticleDb>)

    @Insert(onConflict = REPLACE)
    abstract fun updateParagraphsCache(articles: List<PlayerParagraphDb>)

    /**
     * Clearing every playlist row first leaves the table holding exactly the given list. The
     * transaction keeps readers from seeing it empty in between, and a failure rolls both steps
     * back.
     */
    @Transaction
    open fun updatePlaylists(playlists: List<PlaylistDb>){
        deletePlaylists()
        insertPlaylists(playlists)
    }
    @Transaction
    open fun updateTimestamp(timestamp: String){
        deleteTimestamp()
        insertTimestamp(PlaylistTimestampDb(timestamp))
    }
    @Transaction
    @Query("SELECT * FROM files")
    abstract fun getCachedArticlesWithPlaylists() : k_2<List<ArticleWithPlaylistsDb>>

    @Transaction
    @Query("SELECT * FROM files WHERE id IN (:ids)")
    abstract fun getCachedArticlesWithPlaylistsWithIds(ids: List<String>) : List<ArticleWithPlaylistsDb>

    @Insert(onConflict = REPLACE)
    internal abstract fun insertTimestamp(timestamp: PlaylistTimestampDb)

    @Query("DELETE FROM timestamp")
    abstract fun deleteTimestamp()

    @Insert(onConflict = REPLACE)
    internal abstract fun insertPlaylists(playlists: List<PlaylistDb>)

    @Query("DELETE FROM playlists")
    abstract fun deletePlaylists()

    //Reads cached playlists
    @Query("SELECT * FROM playlists")
    abstract fun getCachedPlaylist() : k_2<List<PlaylistDb>>

    //Reads cached timestamp
    @Query("SELECT timestamp FROM timestamp")
    abstract fun getTimestamp() : k_2<PlaylistTimestampDb>

    @Query("DELETE FROM files")
    abstract fun deleteArticles()


}
