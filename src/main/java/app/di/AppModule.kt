/*
 * Dagger module that turns the bound Application into shared app services. It supplies the
 * Context, casts of the app to other interfaces, system services, a duration formatter and an
 * image loader. The image loader sits on one OkHttp client that sends a stored cookie with every
 * request. Providers marked @Singleton are built once per component, and the others are built
 * again on each injection.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import app.article.playback.Stoppable
import app.config.BuildInfo
import app.cookie.CookieStorage
import schedulers.SchedulersFacade
import schedulers.SchedulersFacade2
import dagger.Module
import dagger.Provides
import dagger.android.HasAndroidInjector as HasInjector
import timber.log.Timber
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import javax.inject.Named
import javax.inject.Singleton
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

@Module
class AppModule {

    @Provides
    fun provideContext(application: Application): Context = application

    /**
     * Build info with fixed values, apart from the API level, which is read from the running
     * device.
     */
    @Provides
    fun provideStoragePermission() = BuildInfo(
            isDebug = false,
            audmInternalVersionCode = 101,
            androidApiVersion = Build.VERSION.SDK_INT)

    /**
     * Fails with ClassCastException on first injection if the bound Application does not implement
     * this interface.
     */
    @Provides
    fun provideAppAsInjector(application: Application) = application as HasInjector

    @Provides
    fun provideAppAsWrapper(application: Application) = application as Stoppable

    @Provides
    fun provideAppContext(application: Application): Context = application

    /**
     * Explicit intent that targets the activity by class name only, with no extras; it is shared
     * because it is a singleton.
     */
    @Provides
    @Singleton
    fun provideNowPlayingIntent(application: Application) = Intent().setClassName(application, "and.audm.nowplaying.view.NowPlayingActivity")

    /**
     * printZeroAlways applies to the fields added after it, so minutes print even when zero: 1 h 5
     * min gives "1hr 5min" and 2 h gives "2hr 0min".
     */
    @Provides
    @Singleton
    fun provideDurationFormatter(): PeriodFormatter =
            PeriodFormatterBuilder()
                    .appendHours()
                    .appendSuffix("hr ")
                    .printZeroAlways()
                    .appendMinutes()
                    .appendSuffix("min")
                    .toFormatter()

    /**
     * Load failures are only logged, and the caller's request keeps its own error handling.
     */
    @Provides
    @Singleton
    fun providePicasso(application: Application, downloader: OkHttp3Downloader): Picasso = Picasso.Builder(application)
            .listener { picasso, uri, exception -> Timber.e("failed to load $uri, ${exception.message}") }
            .downloader(downloader)
            .build()

    @Provides
    @Singleton
    fun providePicassoDownloader(client: OkHttpClient) = OkHttp3Downloader(client)

    /**
     * Every request through this client, including Picasso image downloads, gets a Cookie header.
     */
    @Provides
    @Singleton
    fun provideHttpClient(cfStorage: CookieStorage): OkHttpClient =
            OkHttpClient.Builder()
                    .addInterceptor(object : Interceptor {
                        // The cookie is read from storage on each request rather than once, so a
                        // changed cookie is sent on the next call.
                        override fun intercept(chain: Interceptor.Chain): Response {
                            return chain.proceed(
                                    chain.request().newBuilder()
                                            .addHeader("Cookie", cfStorage.cookie)
                                            .build()
                            )
                        }
                    })
                    .build()

    @Provides
    fun providePowerManager(application: Application) =
            application.getSystemService(Context.POWER_SERVICE) as PowerManager

    @Provides
    fun provideSchedulers(schedulersFacade: SchedulersFacade2): SchedulersFacade = schedulersFacade

    /**
     * The argument is cast to Context, so whatever Dagger binds to Any must be a Context, or the
     * cast throws.
     */
    @Provides
    @Named("dataDirectory")
    fun dataDirectoryPath(`object`: Any): String {
        return (`object` as Context).filesDir.absolutePath
    }

    /**
     * Each injection creates a new partial wake lock, which keeps the CPU on; the receiver
     * acquires and releases its own lock.
     */
    @Provides
    fun provideWakeLock(powerManager: PowerManager): PowerManager.WakeLock =
            powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "app:MyWakelockTag")
}
