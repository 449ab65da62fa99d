package revcat

import and.audm.lib_thirdparty.revcat.model.AudmPurchasesInfo

/**
 * Reads the entitlements out of what RevenueCat answered: a user holding an active one has paid.
 */
class RevcatEntitlementsExtractor {

    fun activeEntitlements(info: AudmPurchasesInfo): Set<String> = info.customerInfo.entitlements.active.keys

    fun isSubscribed(info: AudmPurchasesInfo): Boolean = activeEntitlements(info).isNotEmpty()
}
