/*
 * Supplies Intercom's API key and app ID from the key provider, and exposes the client held by an
 * IntercomInitializer.
 */
package app.intercom

import app.config.ApiKeyProvider
import io.intercom.android.sdk.Intercom

class IntercomModule {
  fun provideIntercomApiKey(secretValueHolder: ApiKeyProvider): String {
    return secretValueHolder.getApiKey(ApiKeyProvider.ApiKey.INTERCOM_ANDROID_API)
  }

  fun provideIntercomAppId(secretValueHolder: ApiKeyProvider): String {
    return secretValueHolder.getApiKey(ApiKeyProvider.ApiKey.INTERCOM_APP_ID)
  }

  fun provideIntercom(intercomInitializer: IntercomInitializer): Intercom {
    // Initialization already ran in the initializer's constructor.
    return intercomInitializer.intercom
  }
}
