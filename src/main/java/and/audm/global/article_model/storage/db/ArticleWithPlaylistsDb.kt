/*
 * Bundles one ArticleDb with the list of PlayerParagraphDb records kept alongside it.
 */
package and.audm.global.article_model.storage.db

data class ArticleWithPlaylistsDb(val articleDb: ArticleDb,
                                  val playerParagraphDbs: List<PlayerParagraphDb>)
