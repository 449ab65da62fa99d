/*
 * Gives the view model its modal entity and a showUrl callback.
 */
package app.iam.modal

import iam.ModalEntity

interface IamModalView {
    val entity: ModalEntity
    fun showUrl(url: String)
}
