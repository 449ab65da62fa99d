package and.audm.app

import and.audm.player_shared.PlayerService
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import com.facebook.stetho.Stetho
import timber.log.Timber as Logger2
import app.billing.revenuecat.PurchasesConfigurator
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import app.di.DaggerAppComponent
import javax.inject.Inject
import app.playback.ArticleStore
import app.prefs.PrefsListenerRegistrar
import r5.ContextInitializer
import home.DirtyUavTracker
import di.UserIdSetter
import app.article.playback.Stoppable
import app.download.CookieRefresher
import app.download.DownloadGate
import z6.UserTracker

class AudmApplication : DaggerApplication(), UserIdSetter, Stoppable {

  @Inject
  lateinit var canDownload: DownloadGate

  @Inject
  lateinit var canDownloadUpdater: CookieRefresher

  @Inject
  lateinit var revcatInit: PurchasesConfigurator

  @Inject
  lateinit var registerGlobalSpChangeListeners: PrefsListenerRegistrar

  @Inject
  lateinit var articleCache: ArticleStore

  @Inject
  lateinit var dirtyUavTracker: DirtyUavTracker

  override fun setUserId(userId: String) {
    UserTracker.identify(userId)
  }

  /**
   * Runs after super.attachBaseContext so the base context is attached before ContextInitializer
   * receives this application.
   */
  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    ContextInitializer.install(this)
  }

  override fun applicationInjector(): AndroidInjector<out AudmApplication> {
    val appComponent = DaggerAppComponent.builder().bindApplication(this).build()
    appComponent.injectApp(this)
    return appComponent
  }

  override fun onCreate() {
    // The injected fields are lateinit; reading one before injectApp has run throws
    // UninitializedPropertyAccessException.
    super.onCreate()

    // Lets AppCompat inflate vector drawables from resources on older platform versions.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

    Stetho.initializeWithDefaults(this)

    revcatInit.configure(this)
    canDownload.start()
    canDownloadUpdater.start()
    articleCache.subscribe()
    dirtyUavTracker.start()
    registerGlobalSpChangeListeners.register()
  }

  override fun stop() {
    Logger2.i("stopping service" + "in audm application")
    // Stopping a service that is not running has no effect.
    stopService(Intent(this, PlayerService::class.java))
  }
}
