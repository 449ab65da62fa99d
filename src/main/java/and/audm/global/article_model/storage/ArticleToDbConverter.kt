/*
 * Converts in both directions between the cached Room entities and the b_2 article and f_2
 * paragraph models. Reading builds a b_2 through its builder from an ArticleWithPlaylistsDb,
 * including the nested paragraph list. Writing flattens a b_2 into an ArticleDb by constructor
 * position, plus a separate list of PlayerParagraphDb rows tagged with the article's key. The two
 * directions must stay in step: a field added to only one side is lost on a round trip.
 */
package and.audm.global.article_model.storage

import a.a.f.a.b_2
import a.a.f.a.f_2

import and.audm.global.article_model.storage.db.ArticleDb
import and.audm.global.article_model.storage.db.ArticleWithPlaylistsDb
import and.audm.global.article_model.storage.db.PlayerParagraphDb

class ArticleToDbConverter {
    companion object {

        @JvmStatic
        fun convertFromDb(db: ArticleWithPlaylistsDb): b_2 {
            return b_2.d()
                    .s(db.articleDb.uavId)
                    .a(db.articleDb.everPlayed)
                    .b(db.articleDb.playCompleted)
                    .r(db.articleDb.title)
                    .a(db.articleDb.authorName)
                    .j(db.articleDb.narratorName)
                    .d(db.articleDb.desc)
                    .b(db.articleDb.totalDuration)
                    .g(db.articleDb.metadataFilename)
                    .i(db.articleDb.metadataUrl)
                    .a(db.articleDb.metadataDuration)
                    .b(db.articleDb.backgroundUrl)
                    .c(db.articleDb.browseBackgroundPlaceholder)
                    .q(db.articleDb.slug)
                    .l(db.articleDb.playlistThumbnailUrl)
                    .k(db.articleDb.playlistLogoUrl)
                    .a(db.articleDb.downloadingCurrentParagraphIndex)
                    .a(db.articleDb.downloadedInCurrentParagraph)
                    .h(db.articleDb.metadataNameplateUrl)
                    .e(db.articleDb.id)
                    .f(db.articleDb.issueDeepLinkTitle)
                    .b(db.articleDb.listenedInCurrentParagraph)
                    .b(db.articleDb.listeningInCurrentParagraphIndex)
                    .a(convertParagraphsFromDb(db.playerParagraphDbs))
                    .o(db.articleDb.publishedDate)
                    .p(db.articleDb.publisherName)
                    .n(db.articleDb.publicationListObjectId)
                    .m(db.articleDb.publicationListFullName)
                    .b()

        }
        @JvmStatic
        internal fun convertParagraphsFromDb(paraDb: List<PlayerParagraphDb>):List<f_2> {
            return paraDb.map {
                f_2.a()
                        .a(it.duration)
                        .a(it.filename)
                        .a(it.index)
                        .b(it.text)
                        .c(it.url)
                        .a()
            }
        }

        @JvmStatic
        fun convertArticleToDb(article: b_2): ArticleDb {
            return ArticleDb(
                    article.m(),
                    article.J(),
                    article.a(),
                    article.y(),
                    article.e(),
                    article.L(),
                    article.v(),
                        article.x(),
                    article.w(),
                    article.u(),
                        article.b(),
                    article.c(),
                    article.H(),
                        article.C(),
                    article.B(),
                        article.r(),
                      article.t(),
                        article.g(),
                    article.f(),
                    article.M(),
                    article.h(),
                    article.z(),
                    article.F(),
                    article.G(),
                    article.E(),
                        article.D(),
                        article.q(),
                        article.N()
            )
        }
        @JvmStatic
        internal fun convertParagraphsToDb(articleId: String, playerParagraphs: List<f_2>): List<PlayerParagraphDb> {
            return playerParagraphs.map {
                PlayerParagraphDb(articleId + it.d(), articleId, it.b(), it.f(), it.e(), it.d(), it.c())
            }
        }
    }
}
