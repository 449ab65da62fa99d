/*
 * Holds the parsed response for an in-app modal, whose result may be null, and converts a non-null
 * result into the modal data handed to the screen.
 */
package and.audm.iam.model.entity

import iam.ModalEntity as IamModalData

data class IamModalResponse(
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
            // Maps the network result to the data handed to the modal screen.
            @JvmStatic
            fun convertToEntity(r: Result): IamModalData {
                // The message field is carried over as desc; every other field keeps its name.
                return IamModalData(
                    title = r.title,
                    desc = r.msg,
                    url = r.url,
                    img = r.img,
                    id = r.id
                )
            }
        }
    }
}
