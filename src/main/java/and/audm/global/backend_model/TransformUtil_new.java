/*
 * Turns backend response models into local Article objects, each carrying an ordered list of
 * PlayerParagraph audio segments. Paragraphs are first grouped by their article version id. For
 * each article version, the matching group is sorted, given a leading metadata paragraph at index
 * 0, and passed to makeArticle with the version's user data, publication and issue. Audio
 * filenames and image names become URLs through the injected TransformUtil_new_getUrl.
 * response_newToArticles handles a response with many versions, and response_AVToArticle handles a
 * response with a single version.
 */
package and.audm.global.backend_model;

import app.core.content.model.Article;
import app.core.content.model.PlayerParagraph;
import app.core.content.util.TransformUtil_new_getUrl;

import and.audm.backend.model_new.ArticleVersion_new;
import and.audm.backend.model_new.Issue_new;
import and.audm.backend.model_new.Paragraph_new;
import and.audm.backend.model_new.Publication_new;
import and.audm.backend.model_new.Response_new;
import and.audm.backend.model_new.UserArticleVersion_new;
import and.audm.backend.model_new.associatedDataForAV.Response_AV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * contains methods to convert the model (eg. remote json model-based object from backend) to
 * local Articles.
 */
public class TransformUtil_new {

    /**
     * Shared by every conversion step to build paragraph URLs, metadata audio URLs and image URLs
     * from stored names.
     */
    private final TransformUtil_new_getUrl mTransformUtil_new_getUrl;

    public TransformUtil_new(TransformUtil_new_getUrl transformUtil_new_getUrl) {
        mTransformUtil_new_getUrl = transformUtil_new_getUrl;
    }

    /**
     * Only the first publication list of the result is used, so every article version in the
     * response is looked up against that single publication.
     */
    public List<Article> response_newToArticles(Response_new response) {

        // populate meta map with ArticleVersion obj ids as keys, uav as value
        Map<String, UserArticleVersion_new> userArticleVersionMetaMap = new HashMap<>();
        // If two entries share an article version id, the later one overwrites the earlier one in
        // the map.
        for (UserArticleVersion_new meta : response.getResult().getUserArticleVersions())
            userArticleVersionMetaMap.put(meta.getArticleVersionId(), meta);

        return av_uav_paras_ToArticles(
                response.getResult().getArticleVersions(),
                userArticleVersionMetaMap,
                response.getResult().getParagraphs(),
                getPublicationMap(response.getResult().getPublicationLists().get(0)),
                getIssueMap(response.getResult().getIssue()));
    }

    /**
     * Returns null if an ArticleVersion has no paragraphs.
     */
    public List<Article> av_uav_paras_ToArticles(
            List<ArticleVersion_new> avList,
            Map<String, UserArticleVersion_new> uavMapSearchKeyAVId,
            List<Paragraph_new> paragraphsDownloadFilesList,
            Map<String, Publication_new> publicationMapSearchKeyPubId,
            Map<String, Issue_new> issueMapSearchKeyIssueObjId) {
        // Iterate through paragraphs, make them into PlayerParagraphs.
        // Map av_objid_key to PlayerParagraphs.
        // Then make them into Articles
        // (we need the av.objId key to find the paragraphs, av and uav when
        // making articles)
        Map<String, List<PlayerParagraph>> mapPlayerParagraphsBySearchKeyAVObjId = convertParagraphToPlayerParagraph(
                paragraphsDownloadFilesList);
        // A LinkedHashMap keyed by article version id makes the output follow the order of avList.
        // A repeated version id replaces the earlier article but keeps its first position.
        Map<String, Article> articlesSearchKeyNoMeaning = new LinkedHashMap<>();
        for (ArticleVersion_new av : avList) {
            String avObjId = av.getObjectId();

            UserArticleVersion_new uav = uavMapSearchKeyAVId.get(avObjId);
            List<PlayerParagraph> paraList = mapPlayerParagraphsBySearchKeyAVObjId.get(avObjId);
            // A single version without paragraphs ends the whole call, and any articles already
            // built for earlier versions are discarded.
            if (paraList == null) {
                // no paragraphs for this article version
                return null;
            }

            sortAndAddMetadataToPlayerParagraphs(paraList, av);
            // A version with no issue id gets a null issue, and so does an id that is not in the
            // map; makeArticle turns either case into a null issue title.
            Issue_new issue = (av.getIssueId() == null) ? null : issueMapSearchKeyIssueObjId.get(av.getIssueId());
            // When called from response_newToArticles, this map holds exactly one publication,
            // keyed by its object id.
            Publication_new pub = publicationMapSearchKeyPubId.get(av.getPublicationListId());
            articlesSearchKeyNoMeaning.put(avObjId, makeArticle(pub, issue, uav, av, paraList));
        }

        // The caller gets an unmodifiable copy of the values, so the article list cannot be
        // changed afterwards.
        return Collections.unmodifiableList(new ArrayList<>(articlesSearchKeyNoMeaning.values()));
    }

    /**
     * Sorts the list in place and then inserts a metadata paragraph at position 0, so the caller's
     * own list grows by one. Example: paragraphs with player indices 3, 1, 2 become metadata(0),
     * 1, 2, 3.
     */
    private void sortAndAddMetadataToPlayerParagraphs(List<PlayerParagraph> paraList, ArticleVersion_new av) {
        // order by paragraph index
        Collections.sort(paraList, (first, second) -> first.getIndex() - second.getIndex());
        PlayerParagraph.Builder mdP = PlayerParagraph.builder();
        mdP.setIndex(0);
        // The metadata duration goes through Long.valueOf, is narrowed to int, and is then widened
        // back to long for the builder.
        mdP.setDuration((long) Long.valueOf(av.getMetadataDuration()).intValue());
        mdP.setFilename(av.getMetadataAudio());
        mdP.setUrl(mTransformUtil_new_getUrl.getUrl(av.getMetadataAudio()));
        // The metadata paragraph carries audio only, with empty text.
        mdP.setText("");
        paraList.add(0, mdP.build());
    }

    public Article response_AVToArticle(Response_AV avFilesUAV) {
        Map<String, List<PlayerParagraph>> mapPlayerParagraphBySearchKeyAvObjId = convertParagraphToPlayerParagraph(
                avFilesUAV.getResult().getParagraphs());

        ArticleVersion_new av = avFilesUAV.getResult().getArticleVersion();
        UserArticleVersion_new uav = avFilesUAV.getResult().getUserArticleVersion();
        // Only paragraphs whose article version id matches the one version in this response are
        // used; any others in the result are ignored.
        List<PlayerParagraph> paraList = mapPlayerParagraphBySearchKeyAvObjId.get(av.getObjectId());
        sortAndAddMetadataToPlayerParagraphs(paraList, av);

        // This response carries no issue, so the article always gets a null issue title.
        return makeArticle(avFilesUAV.getResult().getPublicationList(), null, uav, av, paraList);
    }

    /**
     * Copies fields from the version, user data and publication into an Article. pub and uav must
     * be non-null because their getters are called directly, while issue may be null. Download
     * progress and listening progress start at zero.
     */
    private Article makeArticle(Publication_new pub,
            Issue_new issue,
            UserArticleVersion_new uav,
            ArticleVersion_new av,
            List<PlayerParagraph> paraList) {

        Article.Builder builder = Article.builder();

        builder.setUserArticleVersionId(uav.getObjectId());
        builder.setEverPlayed(uav.getEverPlayed());
        builder.setPlayCompleted(uav.getPlayCompleted());
        builder.setTitle(av.getTitle());
        builder.setAuthorName(av.getAuthorName());
        builder.setNarratorName(av.getNarratorName());
        builder.setDescription(av.getDesc());
        builder.setDuration((long) Long.valueOf(av.getDuration()).intValue());
        builder.setMetadataAudio(av.getMetadataAudio());
        builder.setMetadataAudioUrl(mTransformUtil_new_getUrl.getUrl(av.getMetadataAudio()));
        builder.setMetadataDuration((long) Long.valueOf(av.getMetadataDuration()).intValue());
        builder.setImgBrowseBackgroundUrl(mTransformUtil_new_getUrl.getUrl(av.getImgBrowseBackground()));
        builder.setImgBrowseBackgroundPlaceholderUrl(
                mTransformUtil_new_getUrl.getUrl(pub.getImgBrowseBackgroundPlaceholder()));
        builder.setPublicationSlug(pub.getSlug());
        builder.setImgPlaylistThumbnailUrl(mTransformUtil_new_getUrl.getUrl(av.getImgPlaylistThumbnail()));
        builder.setImgLogoPlaylistUrl(mTransformUtil_new_getUrl.getUrl(pub.getImgLogoPlaylist()));
        // not known from the backend yet, start at zero
        builder.setDownloadStatus(0);
        builder.setDownloadProgress(0.0);
        builder.setImgNameplatePlaybackMetadataUrl(
                mTransformUtil_new_getUrl.getUrl(pub.getImgNameplatePlaybackMetadata()));
        builder.setArticleVersionId(av.getObjectId());
        builder.setIssueTitle((issue == null) ? null : issue.getTitle());
        builder.setListeningProgress(0.0);
        // paraList already includes the metadata paragraph at index 0, so its size minus one is
        // the last valid player index.
        builder.setListeningInCurrentParagraphIndex(getListeningInCurrentParagraphIndex(uav, paraList.size() - 1));
        builder.setPlayerParagraphs(paraList);

        builder.setPubDate(av.getPubDate());
        builder.setPublicationNameEfCellBanner(pub.getNameEfCellBanner());
        builder.setPublicationId(pub.getObjectId());
        builder.setPublicationNameFull(pub.getNameFull());

        return builder.build();
    }

    private Map<String, Publication_new> getPublicationMap(Publication_new publication) {
        Map<String, Publication_new> map = new HashMap<>();
        map.put(publication.getObjectId(), publication);
        return map;
    }

    private Map<String, Issue_new> getIssueMap(Issue_new issue) {
        Map<String, Issue_new> map = new HashMap<>();
        if (issue == null) {
            return map;
        }
        map.put(issue.getObjectId(), issue);
        return map;
    }

    /**
     * Returns the player index after the saved paragraph, clamped to maxFileIndex. The +1 matches
     * the one-place shift of player indices. Example: saved index 2 with max 5 gives 3; saved
     * index 5 gives 6, which is clamped to 5; no saved index gives 0.
     */
    private static int getListeningInCurrentParagraphIndex(UserArticleVersion_new uav, int maxFileIndex) {
        if (uav.getIndexOfCurrentParagraph() == null) {
            return 0;
        } else {
            int originalIndex = uav.getIndexOfCurrentParagraph();
            int incrementedIndex = originalIndex + 1;
            return (incrementedIndex > maxFileIndex) ? maxFileIndex : incrementedIndex;
        }
    }

    /**
     * Builds one mutable list per article version id, in input order. The lists stay unsorted
     * until sortAndAddMetadataToPlayerParagraphs runs. Example: backend indices 0 and 1 for
     * version A become player indices 1 and 2 under key A. An empty input gives an empty map.
     */
    private Map<String, List<PlayerParagraph>> convertParagraphToPlayerParagraph(List<Paragraph_new> mp3s) {
        Map<String, List<PlayerParagraph>> parasBySearchKeyAvObjId = new HashMap<>();
        for (Paragraph_new paragraph : mp3s) {
            PlayerParagraph.Builder paraBuilder = PlayerParagraph.builder();
            paraBuilder.setDuration((long) paragraph.getDuration());
            paraBuilder.setUrl(mTransformUtil_new_getUrl.getUrl(paragraph.getAudioFilename()));
            paraBuilder.setIndex(paragraph.getIndex() + 1); // shifted by one, index 0 is the metadata paragraph
            paraBuilder.setText(paragraph.getText());
            paraBuilder.setFilename(paragraph.getAudioFilename());

            PlayerParagraph paraConverted = paraBuilder.build();
            String avObjId = paragraph.getArticleVersionId();
            if (parasBySearchKeyAvObjId.containsKey(avObjId)) {
                parasBySearchKeyAvObjId.get(avObjId).add(paraConverted);
            } else {
                // The first paragraph is wrapped in a new ArrayList because the list from
                // Arrays.asList has a fixed size, and the later add calls would fail on it.
                parasBySearchKeyAvObjId.put(
                        avObjId,
                        new ArrayList<>(Arrays.asList(paraConverted)));
            }
        }
        return parasBySearchKeyAvObjId;
    }

}
