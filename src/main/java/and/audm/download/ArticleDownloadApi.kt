package and.audm.download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Fetches one paragraph's audio file from the assets host; the CloudFront cookie goes with it.
 */
interface ArticleDownloadApi {

    @GET("/assets/{file}")
    fun downloadFileByUrl(@Header("Cookie") cookie: String,
                          @Path(value = "file", encoded = true) file: String): Call<ResponseBody>
}
