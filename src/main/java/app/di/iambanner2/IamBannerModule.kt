/*
 * Builds the IamBannerApi Retrofit service for Dagger by pointing the injected Retrofit.Builder at
 * the base URL bound under the name IamBannerBaseUrl.
 */
package app.di.iambanner2

import and.audm.iam_banner.model.IamBannerApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
class IamBannerModule {
    @Provides
    fun provideIamBannerApi(retrofitBuilder: Retrofit.Builder, @Named("IamBannerBaseUrl") baseUrl: String):
            IamBannerApi = retrofitBuilder
            .baseUrl(baseUrl)
            .build()
            .create<IamBannerApi>(IamBannerApi::class.java)
}
