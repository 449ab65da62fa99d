/*
 * Models the banner JSON response, where a null result means there is no banner to show.
 */
package and.audm.iam_banner.model.entity

import app.banner.IamBannerEntityFull

data class IamBannerResponse(
    val result: Result?
) {
    data class Result(
        val title: String,
        val msg: String,
        val img: String?,
        val url: String?,
        val id: String
    ) {
        companion object {
            /**
             * The entity constructor takes url before img.
             */
            @JvmStatic
            fun convertToEntity(r: Result): IamBannerEntityFull =
                with(r) { IamBannerEntityFull(title, msg, url, img, id) }
        }
    }
}
