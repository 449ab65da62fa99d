package and.audm.lib_thirdparty.revcat.model

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction

/**
 * What a purchase or a restore came back with: the user's entitlements after it and, for a
 * purchase, the store's transaction.
 */
data class AudmPurchasesInfo(
        val customerInfo: CustomerInfo,
        val storeTransaction: StoreTransaction? = null)
