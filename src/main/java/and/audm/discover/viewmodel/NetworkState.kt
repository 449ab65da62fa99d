/*
 * Pairs a network status with an optional message; a default instance reports LOADING with no
 * message.
 */
package and.audm.discover.viewmodel

import and.audm.libs.network.model.NetworkStatus

data class NetworkState(val networkStatus: NetworkStatus = NetworkStatus.LOADING, val message: String? = null)
