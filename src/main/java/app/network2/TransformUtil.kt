/*
 * Three entry points feed one builder. The two list responses turn their records into lookup maps
 * and go through av_uav_paras_ToArticles: user records are keyed by article version id, and
 * publications and the single optional issue by object id. The single-version response calls
 * makeArticle directly. makeArticle puts a metadata paragraph first, orders the content paragraphs
 * and maps the user's saved paragraph onto that combined list.
 */
package app.network2

import and.audm.article.backend_model_new.ArticleVersion_new
import and.audm.article.backend_model_new.Issue_new
import and.audm.article.backend_model_new.Publication_new
import and.audm.article.backend_model_new.Response_new
import and.audm.article.backend_model_new.UserArticleVersion_new
import and.audm.article.backend_model_new.associatedDataForAV.Response_AV
import and.audm.article.frontend_model.Article
import and.audm.article.frontend_model.DownloadingProgress
import and.audm.article.frontend_model.ListeningProgress
import and.audm.article.frontend_model.PlayerParagraph
import and.audm.article.userdata_backend_model.UserDataResponse

/**
 * Turns the backend's article versions, the user's records of them, their paragraphs, publications
 * and issues into Articles. Image and audio fields keep the backend's file names (UrlBuilder makes
 * them URLs); paragraph 0 of each article is its metadata paragraph.
 */
class TransformUtil {

    /**
     * One article per version, in the order of avs; a version without paragraphs or publication is
     * left out. A version the user has no record of yet starts unplayed, with no record id.
     */
    fun av_uav_paras_ToArticles(
        avs: List<ArticleVersion_new>,
        uavMap: Map<String, UserArticleVersion_new>,
        paragraphs: Map<String, List<PlayerParagraph>>,
        publications: Map<String, Publication_new>,
        issues: Map<String, Issue_new>
    ): List<Article> = avs.mapNotNull { av ->
        val paras = paragraphs[av.objectId] ?: return@mapNotNull null
        // Publications are looked up by the version's publicationListId, which callers key by the
        // publication's objectId.
        val pub = publications[av.publicationListId] ?: return@mapNotNull null
        // The issue is optional: a version without issueId, or whose issue is not in the map, gets
        // a null issue.
        makeArticle(av, uavMap[av.objectId], paras, pub, av.issueId?.let { issues[it] })
    }

    /**
     * A missing articleVersions list gives no articles; the response carries at most one issue, so
     * that map holds zero or one entry.
     */
    fun response_newToArticles(response: Response_new): List<Article> = with(response.result) {
        av_uav_paras_ToArticles(articleVersions ?: emptyList(), userArticleVersions.associateBy { it.articleVersionId },
            getParasMap(), publicationLists.associateBy { it.objectId }, listOfNotNull(issue).associateBy { it.objectId })
    }

    fun toArticles(response: UserDataResponse): List<Article> = with(response.result) {
        av_uav_paras_ToArticles(avs, uavs.associateBy { it.articleVersionId }, getParasMap(),
            publicationLists.associateBy { it.objectId }, listOfNotNull(issue).associateBy { it.objectId })
    }

    /**
     * Backend paragraph indexes start at content, so each is shifted by METADATA_OFFSET to sit
     * after the metadata paragraph; this response carries no issue.
     */
    internal fun response_AVToArticle(response: Response_AV): Article = with(response.result) {
        makeArticle(articleVersion, userArticleVersion, paragraphs.map {
            PlayerParagraph(it.duration.toLong(), it.text, it.index + PlayerParagraph.METADATA_OFFSET, it.audioFilename)
        }, publicationList, null)
    }

    private fun makeArticle(
        av: ArticleVersion_new,
        uav: UserArticleVersion_new?,
        paras: List<PlayerParagraph>,
        pub: Publication_new,
        issue: Issue_new?
    ): Article {
        val metadata = PlayerParagraph(av.metadataDuration.toLong(), "", PlayerParagraph.METADATA_INDEX_REAL, av.metadataAudio)
        // The metadata paragraph goes first by construction; only the content paragraphs are
        // sorted, in PlayerParagraph's own ordering.
        val playerParagraphs = listOf(metadata) + paras.sorted()
        // The user's index counts content paragraphs from 0; past the last paragraph it stops there.
        val index = uav?.indexOfCurrentParagraph?.let {
            // For example, with three content paragraphs the list holds four, so any shifted index
            // above 3 becomes 3. With no user record or no saved index, the listening index is
            // METADATA_INDEX_REAL.
            minOf(it + PlayerParagraph.METADATA_OFFSET, playerParagraphs.size - 1)
        } ?: PlayerParagraph.METADATA_INDEX_REAL
        // Play and download progress start at zero here; the user's record supplies only the
        // paragraph index, the played flags and the last playback.
        return Article(
            id = av.objectId,
            playerParagraphs = playerParagraphs,
            title = av.title,
            authorName = av.authorName,
            narratorName = av.narratorName,
            desc = av.desc,
            totalDuration = av.duration.toLong(),
            metadataFilename = av.metadataAudio,
            metadataNameplateUrl = pub.imgNameplatePlaybackMetadata,
            metadataDuration = av.metadataDuration.toLong(),
            backgroundUrl = av.imgBrowseBackground,
            browseBackgroundPlaceholder = pub.imgBrowseBackgroundPlaceholder,
            slug = pub.slug,
            playlistThumbnailUrl = av.imgPlaylistThumbnail,
            playlistLogoUrl = pub.imgLogoPlaylist,
            listeningProgress = ListeningProgress(index, 0.0),
            downloadingProgress = DownloadingProgress(0, 0.0),
            uavId = uav?.objectId ?: "",
            everPlayed = uav?.everPlayed ?: false,
            playCompleted = uav?.playCompleted ?: false,
            publishedDate = av.pubDate,
            publisherName = pub.nameEfCellBanner,
            publicationListObjectId = pub.objectId,
            publicationListFullName = pub.nameFull,
            issueDeepLinkTitle = issue?.title,
            lastPlayback = uav?.lastPlayback
        )
    }
}
