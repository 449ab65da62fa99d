/*
 * Flattens a ModalEntity into display data, deriving each visibility flag from whether the
 * matching url or img field is non-null.
 */
package app.iam.modal

import iam.ModalEntity

data class IamModalViewEntity(
        val urlVisibility: Boolean,
        val img: String?,
        val imgVisibility: Boolean,
        val title: String,
        val desc: String)
{

    companion object {
        fun fromEntity(entity: ModalEntity): IamModalViewEntity {
            return IamModalViewEntity(entity.url != null, entity.img, entity.img != null, entity.title, entity.desc)
        }
    }
}
