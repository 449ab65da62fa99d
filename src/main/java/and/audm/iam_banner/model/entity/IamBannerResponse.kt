package and.audm.iam_banner.model.entity

import app.banner.BannerEntityFull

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
            @JvmStatic
            fun convertToEntity(r: Result): BannerEntityFull =
                with(r) { BannerEntityFull(title, msg, url, img, id) }
        }
    }
}
