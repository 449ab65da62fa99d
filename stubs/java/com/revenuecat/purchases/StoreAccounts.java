/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * The store's record of each app user: whether the store knows the user and which entitlements
 * the user holds. Nothing the app can reach adds an entitlement: the stand-in never completes a
 * purchase, so every user is unpaid.
 *
 * The map of accounts is package-private and the stand-in has no member that adds an
 * entitlement: only test code in the package com.revenuecat.purchases (PaidInStoreTest, under
 * src/test/java) writes one in, and clears the map after.
 */
package com.revenuecat.purchases;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class StoreAccounts {
    /** App user id to that user's entitlements (entitlement id to the product that granted it). */
    static final Map<String, Map<String, String>> ACCOUNTS = new HashMap<>();

    private StoreAccounts() {
    }

    /** Makes the store know the user; true if it did not know the user before. */
    static synchronized boolean register(String appUserId) {
        if (ACCOUNTS.containsKey(appUserId)) {
            return false;
        }
        ACCOUNTS.put(appUserId, new LinkedHashMap<>());
        return true;
    }

    /** The user's entitlements, each active; empty for a user who holds none. */
    static synchronized Map<String, EntitlementInfo> entitlementsOf(String appUserId) {
        Map<String, EntitlementInfo> result = new LinkedHashMap<>();
        Map<String, String> granted = ACCOUNTS.get(appUserId);
        if (granted != null) {
            for (Map.Entry<String, String> entry : granted.entrySet()) {
                result.put(entry.getKey(), new EntitlementInfo(entry.getKey(), true, entry.getValue()));
            }
        }
        return result;
    }
}
