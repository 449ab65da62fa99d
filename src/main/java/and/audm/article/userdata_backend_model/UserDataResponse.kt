/*
 * Moshi-decoded wrapper whose result field carries the user's whole data payload.
 */
package and.audm.article.userdata_backend_model

import com.squareup.moshi.Json as e_2

data class UserDataResponse(@e_2(name = "result") val result: UserDataResult)
