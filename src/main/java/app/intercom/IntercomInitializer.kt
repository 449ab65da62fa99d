/*
 * Initializes the Intercom SDK with the given keys, then keeps the resulting client.
 */
package app.intercom

import android.app.Application
import io.intercom.android.sdk.Intercom

class IntercomInitializer(
  app: Application,
  apiKey: String,
  appId: String
) {
  val intercom: Intercom

  init {
    Intercom.initialize(app, apiKey, appId)
    intercom = Intercom.client()
  }
}
