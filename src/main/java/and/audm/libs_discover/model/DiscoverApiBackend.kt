package and.audm.libs_discover.model

import and.audm.article.backend_model_new.segmented.paragraphs.Response_para
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The paragraphs call of the Discover screen (part III): the paragraphs of the article versions
 * named in the body's article_version_ids. The session token goes in its header.
 */
interface DiscoverApiBackend {
    @POST("/v2/paragraphsForAVsWithIDs")
    fun getParas(@Body params: RequestBody, @Header("X-PARSE-SESSION-TOKEN") token: String): Flowable<Response_para>
}
