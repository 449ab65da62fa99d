/*
 * Supplies Dagger bindings for the main screen: a UserDataApi Retrofit service whose HTTP client
 * allows three-minute reads, a storage-warning callback backed by playback preferences, and the
 * MainActivity instance itself under each role interface it implements, so consumers ask for a
 * narrow type rather than the whole activity.
 */
package app.di.main

import and.audm.articledownloader.model.UserDataApi
import and.audm.main.view.MainActivity
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.callbacks.BooleanRequester
import app.di.home.RefreshCallback
import app.di.home.StorageWarningCheckListener
import app.iam.CanLaunchIam
import app.injection.PlaybackPrefs
import launch.CanLaunchNowPlaying
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import javax.inject.Named

@Module
class MainModule {

    /**
     * Builds an OkHttpClient from the injected builder with a three-minute read timeout, then sets
     * it and the UserDataBaseUrl base URL on the Retrofit builder before creating the service.
     */
    @Provides
    fun provideUserDataApi(
        retrofitBuilder: Retrofit.Builder,
        @Named("UserDataBaseUrl") baseUrl: String,
        okHttpClientBuilder: OkHttpClient.Builder
    ): UserDataApi =
        retrofitBuilder
            .client(okHttpClientBuilder
                .readTimeout(3L, TimeUnit.MINUTES)
                .build())
            .baseUrl(baseUrl)
            .build()
            .create<UserDataApi>(UserDataApi::class.java)

    /**
     * Each request for BooleanRequester.Callback gets a new StorageWarningCheckListener reading
     * the injected PlaybackPrefs.
     */
    @Provides
    fun provideSharedPrefsStore(globalSharedPrefs: PlaybackPrefs): BooleanRequester.Callback =
        StorageWarningCheckListener(globalSharedPrefs)

    @Provides
    fun provideActivity(mainActivity: MainActivity): Activity = mainActivity

    @Provides
    fun provideLifecycleOwner(activity: MainActivity): LifecycleOwner = activity

    @Provides
    fun provideBooleanRequester(activity: MainActivity): BooleanRequester = activity

    @Provides
    fun provideRefreshCallback(activity: MainActivity): RefreshCallback = activity

    @Provides
    fun provideCanLaunchNowPlaying(activity: MainActivity): CanLaunchNowPlaying = activity

    @Provides
    fun provideCanLaunchIam(activity: MainActivity): CanLaunchIam = activity
}
