package app.iam

import iam.ModalEntity

/**
 * Shows an in-app message modal.
 */
interface CanLaunchIam {
    fun launch(modal: ModalEntity)
}
