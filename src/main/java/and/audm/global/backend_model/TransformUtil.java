/*
 * Turns a user-data response into articles: each user article version in the result is matched to
 * an article through the use case's c call by object ID, and its play state is applied with
 * withNewUavsShiz.
 */
package and.audm.global.backend_model;

import a.a.j.g.b_2;

import and.audm.article.backend_model_new.UserArticleVersion_new;
import and.audm.article.frontend_model.Article;
import and.audm.article.userdata_backend_model.UserDataResponse;

import java.util.ArrayList;
import java.util.List;

public class TransformUtil {

    /**
     * Transform the data from the response to a list of articles with updated UAVs.
     */
    public static final List<Article> responseToArticlesWithUavsUpdates(UserDataResponse response, b_2 uploadUseCase) {
        // The output keeps the response's order and holds one article per entry, duplicates
        // included.
        List<Article> ret = new ArrayList<>();
        for (UserArticleVersion_new uav : response.getResult().getUavs()) {
            // The paragraph index is shifted up by one, so 2 becomes 3, while a null index becomes
            // 0.
            ret.add(uploadUseCase.c(uav.getObjectId()).withNewUavsShiz(
                            uav.getEverPlayed(),
                            uav.getPlayCompleted(),
                            uav.getIndexOfCurrentParagraph() == null ? 0 : uav.getIndexOfCurrentParagraph().intValue() + 1,
                            uav.getCurrentTimeInCurrentParagraphOrMetadata()));
        }
        return ret;
    }
}
