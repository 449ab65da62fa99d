/*
 * Declares a Retrofit POST that sends the session token as a header and emits the parsed
 * subscription expiry response as an RxJava Observable.
 */
package and.audm.onboarding_libs.audm_backend

import and.audm.onboarding_libs.audm_backend.model.SubscriptionResponse
import retrofit2.http.Header
import retrofit2.http.POST as Post
import io.reactivex.Observable

interface SubscriptionApi {

    @Post("/v5/user-management/subscription-expiry")
    fun get(
        @Header("X-PARSE-SESSION-TOKEN") sessionToken: String
    ): Observable<SubscriptionResponse>
}
