/*
 * Posts a list of article version ids as JSON to the paragraphs endpoint and turns each response
 * into lists of PlayerParagraph keyed by article version id. getParas builds the request and maps
 * every emission with DiscoverApiParagraphMapper. mapParagraphResponse does the grouping, keeping
 * keys in the order their first paragraph appears in the response.
 */
package and.audm.libs_discover.model;

import and.audm.article.backend_model_new.Paragraph_new;
import and.audm.article.backend_model_new.segmented.paragraphs.Response_para;
import and.audm.article.frontend_model.PlayerParagraph;

import app.discover.api.DiscoverApiParagraphMapper;

import io.reactivex.Flowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches the paragraphs of article versions and groups them by article version id, each list in
 * paragraph order. Indices move up by one: index 0 is left for the metadata paragraph.
 */
public class DiscoverApiInteractor {
    private final DiscoverApiBackend mDiscoverApiBackend;

    public DiscoverApiInteractor(DiscoverApiBackend discoverApiBackend) {
        this.mDiscoverApiBackend = discoverApiBackend;
    }

    @SuppressWarnings("unchecked")
    public Flowable<Map<String, List<PlayerParagraph>>> getParas(List<String> ids, String sessionToken) {
        Map<String, Object> body = new HashMap<>();
        // JSONObject writes the list as a JSON array, e.g. {"article_version_ids":["a","b"]}; an
        // empty list sends an empty array.
        body.put("article_version_ids", ids);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                new JSONObject(body).toString());
        return mDiscoverApiBackend.getParas(requestBody, sessionToken).map(DiscoverApiParagraphMapper.INSTANCE);
    }

    public static Map<String, List<PlayerParagraph>> mapParagraphResponse(Response_para response) {
        // Insertion order: paragraphs for B, A, B give the keys B then A.
        Map<String, List<PlayerParagraph>> map = new LinkedHashMap<>();
        for (Paragraph_new p : response.getResult()) {
            List<PlayerParagraph> list = map.get(p.getArticleVersionId());
            if (list == null) {
                list = new ArrayList<>();
                map.put(p.getArticleVersionId(), list);
            }
            // Duration, text and audio file name are copied as they are; only the index is
            // shifted.
            list.add(new PlayerParagraph(p.getDuration(), p.getText(), p.getIndex() + PlayerParagraph.METADATA_OFFSET,
                    p.getAudioFilename()));
        }
        for (List<PlayerParagraph> list : map.values()) {
            // Sorting after grouping means the response may list an article's paragraphs in any
            // order; it uses PlayerParagraph's own compareTo.
            Collections.sort(list);
        }
        return map;
    }
}
