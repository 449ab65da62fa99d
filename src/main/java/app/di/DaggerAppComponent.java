/*
 * Holds every app-wide service as a lazily built provider and wires the application and its
 * injected screens to them. The private constructor is reached only through
 * builder().bindApplication(...).build(), and it creates the providers in dependency order. Most
 * are wrapped in DoubleCheck: the first get() builds the object and later calls return it. A few
 * plain lambdas build a new object on each call. injectorFactories maps each injected class to an
 * injector holding this component, and injectApp hands the dispatching injector and several
 * singletons to the application.
 */
package app.di;

import and.audm.app.AudmApplication;
import and.audm.cloudfront.CloudfrontCookieApi;
import app.alarm.AlarmCountdownController;
import app.alarm.AlarmModule;
import app.alarm.PlayTypePrefs;
import app.article.cache.ArticleCacheDataSource;
import app.cache.DiskCacheUpdater;
import app.callenia.AllowCellDataListener;
import app.cookie.CookieFetcher;
import app.cookie.CookieStorage;
import app.core.ConsentPresenter;
import app.core.LogoutManager;
import app.di.providers2.FileStorage;
import app.download.ArticleDownloader;
import app.download.CookieRefresher;
import app.download.DownloadGate;
import app.injection.LowDiskChecker;
import app.injection.StorageStats;
import app.network.connectivity.ConnectivityDetector;
import app.network.connectivity.ConnectivityModule;
import app.network2.ErrorMessageResolver;
import app.network2.TransformUtil;
import app.offline.DownloadPolicy;
import app.playback.ArticleStore;
import app.playback.FileStorageApi;
import app.playback.ReaderEventSource;
import app.prefs.PrefsListenerRegistrar;
import app.sync.TimestampTracker;
import app.sync.UserDataSyncManager;
import android.content.SharedPreferences;
import home.DirtyUavTracker;
import playqueue.PlayQueue;
import playqueue.QueueStore;
import and.audm.filters.storage.FilterDatabase;
import and.audm.onboarding.general_onboarding.view.GeneralOnboardingActivity;
import and.audm.onboarding_libs.audm_backend.SubscriptionApi;
import android.app.Application;
import app.article.cache.ArticleCacheDatabaseFactory;
import app.article.cache.ArticleCacheSanitizer;
import app.article.cache.ArticleDaoFactory;
import app.article.cache.ArticleRepositoryFactory;
import app.article.cache.DatabaseNameFactory;
import app.article.cache.MigrationFactory;
import app.billing.revenuecat.PurchasesConfigurator;
import app.billing.revenuecat.SubscriptionChecker;
import app.config.BuildInfo;
import app.di.filters.DatabaseModule;
import app.di.providers2.NetworkModule;
import app.di.providers2.SubscriptionApiFactory;
import app.injection.PreferencesProvider;
import app.intercom.IntercomInitializer;
import app.network2.BaseUrlProvider;
import app.network2.RetrofitBuilderProvider;
import app.onboarding.WelcomeEvents;
import app.publisher.PublisherFilterSanitizer;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.UserSessionManager;
import io.intercom.android.sdk.Intercom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import schedulers.SchedulersFacade;
import schedulers.SchedulersFacade2;
import subscription.SubscriptionInteractor;

/**
 * AppComponent written by hand: no annotation processor runs here. It builds the app-level object
 * graph once, from the *_Factory classes and @Module methods, and keeps each singleton in a
 * package-private DoubleCheck provider so that the injectors beside it can reach it.
 *
 * <p>Each activity, fragment or service that dagger-android injects (DaggerAppCompatActivity,
 * DaggerFragment, DaggerService) needs an injector here. To add one (as a later issue does for its
 * screen): write a small class in this package, {@code XInjector implements AndroidInjector.Factory<X>}
 * (or extends the Builder in app.di.XMembersInjector), that sets X's @Inject fields from this
 * component's providers and its module's methods, with GeneralOnboardingActivityInjector as the
 * pattern; then add one line to {@link #injectorFactories()}:
 * {@code map.put(X.class, () -> new XInjector(this));}
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The bound application, read directly by lambdas that need a Context, its files directory or a
   * cast to another type.
   */
  final Application application;

  /**
   * Returns the same application on every call; factories that take a Provider<Application> read
   * it through this.
   */
  final Provider<Application> applicationProvider;

  /**
   * Singleton session store over the default preferences; the RevenueCat configurator, cookie
   * fetcher, downloader, sync manager and login code all receive this one instance.
   */
  final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Not a separate object: it delegates to schedulersFacade2Provider, so both types resolve to the
   * same instance.
   */
  final Provider<SchedulersFacade> schedulersFacadeProvider;

  final Provider<SchedulersFacade2> schedulersFacade2Provider;

  /**
   * Unscoped: each get() builds a new BaseUrlProvider and computes the URL again.
   */
  final Provider<String> baseUrlProvider;

  /**
   * Unscoped: each get() returns a new Retrofit builder, so every API built here starts from its
   * own builder.
   */
  final Provider<Retrofit.Builder> retrofitBuilderProvider;

  final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * One NetworkModule whose methods build the subscription, cookie, download and user-data APIs
   * and the OkHttp builders.
   */
  final NetworkModule networkModule = new NetworkModule();

  final Provider<SubscriptionApi> subscriptionApiProvider;

  final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  /**
   * Unscoped: each get() makes a new SubscriptionChecker through its default constructor.
   */
  final Provider<SubscriptionChecker> subscriptionCheckerProvider;

  /**
   * Singleton; injectApp hands it to the application as its RevenueCat initializer.
   */
  final Provider<PurchasesConfigurator> purchasesConfiguratorProvider;

  final Provider<WelcomeEvents> welcomeEventsProvider;

  /**
   * Singleton Intercom client, shared by the account screen, the create-account factory and the
   * logout manager.
   */
  final Provider<Intercom> intercomProvider;

  final Provider<ArticleCacheSanitizer> articleCacheSanitizerProvider;

  final Provider<FilterDatabase> filterDatabaseProvider;
  final Provider<app.filter.repo.FilterRepository> filterRepositoryProvider;

  final Provider<PublisherFilterSanitizer> publisherFilterSanitizerProvider;

  /**
   * The default shared preferences; the session manager, download policy and preference listener
   * registrar all read this one instance.
   */
  final Provider<SharedPreferences> preferencesProvider;

  final Provider<ArticleCacheDataSource> articleCacheDataSourceProvider;

  /**
   * Singleton connectivity detector, read by the download gate and the consent presenter.
   */
  final Provider<ConnectivityDetector> connectivityDetectorProvider;

  final Provider<FileStorageApi> fileStorageProvider;

  final Provider<ReaderEventSource> readerEventSourceProvider;

  /**
   * Singleton article store; the play queue, downloader, dirty tracker, sync manager, disk cache
   * updater and in-memory playlist cache all receive it.
   */
  final Provider<ArticleStore> articleStoreProvider;

  /**
   * The single play queue, handed to the downloader, timestamp tracker, sync manager, disk cache
   * updater and in-memory playlist cache.
   */
  final Provider<PlayQueue> playQueueProvider;

  final Provider<DownloadPolicy> downloadPolicyProvider;
  /**
   * Combines the download policy, connectivity and a low-disk check; injectApp gives it to the
   * application.
   */
  final Provider<DownloadGate> downloadGateProvider;

  /**
   * One cookie store shared by the cookie fetcher, the downloader and the image loader's HTTP
   * client.
   */
  final Provider<CookieStorage> cookieStorageProvider;

  final Provider<CloudfrontCookieApi> cloudfrontCookieApiProvider;

  final Provider<CookieFetcher> cookieFetcherProvider;

  final Provider<ArticleDownloader> articleDownloaderProvider;

  final Provider<CookieRefresher> cookieRefresherProvider;

  final Provider<DirtyUavTracker> dirtyUavTrackerProvider;

  final Provider<PrefsListenerRegistrar> prefsListenerRegistrarProvider;

  /**
   * Singleton timestamp tracker over the play queue, shared by the sync manager, disk cache
   * updater and logout manager.
   */
  final Provider<TimestampTracker> timestampTrackerProvider;

  final Provider<UserDataSyncManager> userDataSyncManagerProvider;

  final Provider<ConsentPresenter> consentPresenterProvider;

  final Provider<DiskCacheUpdater> diskCacheUpdaterProvider;

  /**
   * One countdown controller, shared by the logout manager and the alarm options screen's
   * view-model factory.
   */
  final Provider<AlarmCountdownController> alarmCountdownControllerProvider;

  /** The alarm preferences (play type and last picked duration) that the timer, player and options share. */
  final Provider<SharedPreferences> alarmPreferencesProvider;

  /**
   * Singleton logout manager, read by the account settings screen.
   */
  final Provider<LogoutManager> logoutManagerProvider;

  final Provider<com.segment.analytics.Analytics> analyticsProvider;

  final Provider<app.article.playback.PlayerStateHolder> playerStateHolderProvider;

  final Provider<app.playlist.PlaylistLoadedState> playlistLoadedStateProvider;

  final Provider<app.playlist.data.MemoryPlaylistCache> memoryPlaylistCacheProvider;

  final Provider<analytics.AppsFlyerTracker> appsFlyerTrackerProvider;

  /**
   * One module instance whose factory methods build the recent-search database and its query.
   */
  final search.SearchStorageModule searchStorageModule = new search.SearchStorageModule();

  final Provider<and.audm.search.storage.RecentSearchDatabase> recentSearchDatabaseProvider;
  final Provider<app.playback2.PlaybackEventStore> playbackEventStoreProvider;
  final Provider<org.joda.time.format.PeriodFormatter> periodFormatterProvider;

  final Provider<and.audm.queue_history.model.HistoryFetcher> historyFetcherProvider;

  final Provider<com.squareup.picasso.Picasso> picassoProvider;

  final Provider<app.cache.paragraph.PublicationRepository> publicationRepositoryProvider;

  /**
   * Dispatches injection by the injected object's class to the entries of injectorFactories.
   */
  final DispatchingAndroidInjector<Object> androidInjector;

  /**
   * Fields are assigned in dependency order. Java rejects a lambda that names a blank final field
   * before that field is assigned. A new provider must therefore go after every field its lambda
   * reads.
   */
  private DaggerAppComponent(Application application) {
    this.application = application;
    // Captures the constructor argument, not the field, so its position needs no care.
    this.applicationProvider = () -> application;
    // DoubleCheck.provider runs the wrapped lambda once, on the first get(), and returns that
    // object afterwards; later singletons use the same pattern.
    this.preferencesProvider = DoubleCheck.provider(
        () -> new PreferencesProvider().getDefaultPreferences(application));
    this.userSessionManagerProvider = DoubleCheck.provider(
        () -> new UserSessionManager(preferencesProvider.get()));
    // SchedulersFacade2 is a singleton; line below exposes it again as SchedulersFacade.
    this.schedulersFacade2Provider = DoubleCheck.provider(SchedulersFacade2::new);
    this.schedulersFacadeProvider = () -> schedulersFacade2Provider.get();
    // Rebuilt on each get(): a new BuildInfo carrying the device's SDK level feeds
    // BaseUrlProvider.
    this.baseUrlProvider = () -> new BaseUrlProvider(new BuildInfo(false, 101,
        android.os.Build.VERSION.SDK_INT)).baseUrl();
    this.retrofitBuilderProvider = () -> new RetrofitBuilderProvider().createRetrofitBuilder();
    this.okHttpClientBuilderProvider = networkModule::provideOkHttpBuilder;
    this.subscriptionApiProvider = SubscriptionApiFactory.create(networkModule,
        retrofitBuilderProvider, baseUrlProvider);
    this.subscriptionInteractorProvider = () -> new SubscriptionInteractor(subscriptionApiProvider.get());
    // Unscoped, so each get() makes a new checker; all of them read the same shared RevenueCat
    // client.
    this.subscriptionCheckerProvider = SubscriptionChecker::new;
    this.purchasesConfiguratorProvider = DoubleCheck.provider(
        () -> new PurchasesConfigurator(userSessionManagerProvider.get()));
    this.welcomeEventsProvider = DoubleCheck.provider(WelcomeEvents::new);
    // Singleton: IntercomInitializer runs on the first get(), and every later caller gets the
    // client it returned.
    this.intercomProvider = DoubleCheck.provider(
        () -> new IntercomInitializer(application, "", "").getIntercom());
    // Nested factories: the database is its own DoubleCheck singleton, the DAO is built over it
    // and the repository over the DAO; the outer DoubleCheck keeps one repository.
    this.articleCacheDataSourceProvider = DoubleCheck.provider(ArticleRepositoryFactory.create(
        ArticleDaoFactory.create(DoubleCheck.provider(ArticleCacheDatabaseFactory.create(
            applicationProvider, DatabaseNameFactory.create(), MigrationFactory.create())))));
    this.articleCacheSanitizerProvider = DoubleCheck.provider(
        () -> new ArticleCacheSanitizer(articleCacheDataSourceProvider.get()));
    // A local module; the lambdas below capture it, so it lives as long as the providers that use
    // it.
    DatabaseModule databaseModule = new DatabaseModule();
    this.filterDatabaseProvider = DoubleCheck.provider(() -> databaseModule.provideFilterDatabase(
        application, databaseModule.provideDbFilename()));
    // Three lambdas, one per repository; each builds its DAO over the single filter database when
    // called.
    this.filterRepositoryProvider = app.filter.repo.FilterRepositoryFactory.create(
        () -> databaseModule.provideArticleFilterRepository(
            databaseModule.provideArticleFilterDao(filterDatabaseProvider.get())),
        () -> databaseModule.provideSelectionRepository(databaseModule.provideSelectionDao(filterDatabaseProvider.get())),
        () -> databaseModule.provideCategoryRepository(databaseModule.provideCategoryDao(filterDatabaseProvider.get())));
    // Builds its own article-filter repository over the shared filter database instead of going
    // through filterRepositoryProvider.
    this.publisherFilterSanitizerProvider = DoubleCheck.provider(() -> new PublisherFilterSanitizer(
        databaseModule.provideArticleFilterRepository(
            databaseModule.provideArticleFilterDao(filterDatabaseProvider.get()))));
    ConnectivityModule connectivityModule = new ConnectivityModule();
    // Built on first use with the connectivity manager and a network-state observable, both from
    // the application.
    this.connectivityDetectorProvider = DoubleCheck.provider(() -> new ConnectivityDetector(
        schedulersFacadeProvider.get(), connectivityModule.connectivityManager(application),
        connectivityModule.networkStateObservable(application)));
    // File storage rooted at the data directory path AppModule gives for the application.
    this.fileStorageProvider = DoubleCheck.provider(
        () -> new FileStorage(new AppModule().dataDirectoryPath(application)));
    this.readerEventSourceProvider = DoubleCheck.provider(ReaderEventSource::new);
    this.articleStoreProvider = DoubleCheck.provider(() -> new ArticleStore(
        readerEventSourceProvider.get(), schedulersFacadeProvider.get(), fileStorageProvider.get()));
    // Each get() of the singleton's lambda makes a fresh QueueStore, but it runs only once.
    this.playQueueProvider = DoubleCheck.provider(
        () -> new PlayQueue(new QueueStore(), articleStoreProvider.get()));
    // One policy: the gate reads the allowance that the preference listener updates.
    this.downloadPolicyProvider = DoubleCheck.provider(() -> new DownloadPolicy(preferencesProvider.get()));
    // The low-disk check reads storage stats of the application's files directory.
    this.downloadGateProvider = DoubleCheck.provider(() -> new DownloadGate(
        downloadPolicyProvider.get(), connectivityDetectorProvider.get(),
        new LowDiskChecker(new StorageStats(application.getFilesDir().getAbsolutePath()))));
    this.cookieStorageProvider = DoubleCheck.provider(CookieStorage::new);
    this.cloudfrontCookieApiProvider = DoubleCheck.provider(
        () -> networkModule.provideCloudfrontCookieApi(retrofitBuilderProvider.get(),
            baseUrlProvider.get(), okHttpClientBuilderProvider.get()));
    this.cookieFetcherProvider = DoubleCheck.provider(() -> new CookieFetcher(
        cloudfrontCookieApiProvider.get(), userSessionManagerProvider.get(),
        schedulersFacade2Provider.get(), cookieStorageProvider.get()));
    // The downloader shares the gate, queue, article store, file storage, cookie storage and
    // session singletons with the rest of the graph. It gets its own download API from the network
    // module.
    this.articleDownloaderProvider = DoubleCheck.provider(() -> new ArticleDownloader(
        playQueueProvider.get(), schedulersFacadeProvider.get(),
        networkModule.provideArticleDownloadApi(retrofitBuilderProvider.get(),
            okHttpClientBuilderProvider.get(), baseUrlProvider.get()),
        fileStorageProvider.get(), downloadGateProvider.get(), readerEventSourceProvider.get(),
        articleStoreProvider.get(), cookieStorageProvider.get(), cloudfrontCookieApiProvider.get(),
        userSessionManagerProvider.get()));
    // Pairs the gate with the downloader; injectApp gives it to the application as the updater of
    // its download gate.
    this.cookieRefresherProvider = DoubleCheck.provider(
        () -> new CookieRefresher(downloadGateProvider.get(), articleDownloaderProvider.get()));
    this.dirtyUavTrackerProvider = DoubleCheck.provider(
        () -> new DirtyUavTracker(articleStoreProvider.get()));
    // Registers over the default preferences; its AllowCellDataListener gets the policy singleton,
    // not a new policy.
    this.prefsListenerRegistrarProvider = DoubleCheck.provider(() -> new PrefsListenerRegistrar(
        preferencesProvider.get(),
        new AllowCellDataListener(downloadPolicyProvider.get())));
    this.timestampTrackerProvider = DoubleCheck.provider(
        () -> new TimestampTracker(playQueueProvider.get(), schedulersFacadeProvider.get()));
    // The sync manager gets a fresh ErrorMessageResolver and TransformUtil but shares the store,
    // queue, session, dirty tracker and timestamp tracker singletons.
    this.userDataSyncManagerProvider = DoubleCheck.provider(() -> new UserDataSyncManager(
        networkModule.provideUserDataApi(retrofitBuilderProvider.get(), baseUrlProvider.get(),
            okHttpClientBuilderProvider.get()),
        schedulersFacadeProvider.get(), articleStoreProvider.get(), playQueueProvider.get(),
        userSessionManagerProvider.get(), dirtyUavTrackerProvider.get(),
        new ErrorMessageResolver(application), timestampTrackerProvider.get(), new TransformUtil()));
    this.consentPresenterProvider = DoubleCheck.provider(() -> new ConsentPresenter(
        connectivityDetectorProvider.get(), userDataSyncManagerProvider.get(),
        articleDownloaderProvider.get(), schedulersFacadeProvider.get()));
    // Shares the play queue, article store and timestamp tracker singletons with the sync manager
    // and downloader.
    this.diskCacheUpdaterProvider = DoubleCheck.provider(() -> new DiskCacheUpdater(
        playQueueProvider.get(), articleStoreProvider.get(), timestampTrackerProvider.get(),
        articleCacheDataSourceProvider.get(), schedulersFacadeProvider.get()));
    // Alarm preferences live in a separate named file given by AlarmModule.getPrefsName, apart
    // from the default preferences.
    AlarmModule alarmModule = new AlarmModule();
    this.alarmPreferencesProvider = DoubleCheck.provider(() -> alarmModule.provideSharedPreferences(
        application, alarmModule.getPrefsName()));
    // Reads the play type through a PlayTypePrefs over the alarm preferences singleton; the
    // options screen's injector builds its own PlayTypePrefs over those same preferences.
    this.alarmCountdownControllerProvider = DoubleCheck.provider(() -> new AlarmCountdownController(
        alarmModule.createAlarmProcessor(), new PlayTypePrefs(alarmPreferencesProvider.get())));
    // The last supplier casts the application to Stoppable when called, so the application class
    // must implement it or that call throws ClassCastException.
    this.logoutManagerProvider = DoubleCheck.provider(app.core.SettingsViewModelFactory.create(
        userSessionManagerProvider, applicationProvider, consentPresenterProvider,
        diskCacheUpdaterProvider, articleDownloaderProvider, userDataSyncManagerProvider,
        intercomProvider, timestampTrackerProvider,
        () -> (app.article.playback.Stoppable) application, alarmCountdownControllerProvider));
    app.analytics.di.AnalyticsModule analyticsModule = new app.analytics.di.AnalyticsModule();
    // The Segment write key comes from ApiKeyProvider through the analytics module.
    this.analyticsProvider = DoubleCheck.provider(() -> analyticsModule.provideAnalytics(application,
        analyticsModule.provideWriteKey(new app.config.ApiKeyProvider())));
    this.appsFlyerTrackerProvider = DoubleCheck.provider(() -> new analytics.AnalyticsModule()
        .initAppsFlyer(application, new app.config.ApiKeyProvider()));
    this.playerStateHolderProvider = DoubleCheck.provider(app.article.playback.PlayerStateHolder::new);
    this.playlistLoadedStateProvider = DoubleCheck.provider(app.playlist.PlaylistLoadedState::new);
    this.memoryPlaylistCacheProvider = DoubleCheck.provider(() -> new app.playlist.data.MemoryPlaylistCache(
        playQueueProvider.get(), articleStoreProvider.get()));
    this.recentSearchDatabaseProvider = DoubleCheck.provider(search.RecentSearchDatabaseFactory.create(
        searchStorageModule, applicationProvider, search.SearchQueryFactory.create(searchStorageModule)));
    // Image loader whose downloader's HTTP client is built from the shared cookie storage; three
    // separate AppModule objects make its parts.
    this.picassoProvider = DoubleCheck.provider(() -> new AppModule().providePicasso(application,
        new AppModule().providePicassoDownloader(new AppModule().provideHttpClient(cookieStorageProvider.get()))));
    app.discover.di.AppProvidersModule appProvidersModule = new app.discover.di.AppProvidersModule();
    this.playbackEventStoreProvider = DoubleCheck.provider(() -> appProvidersModule.provideAnalyticsDao(
        appProvidersModule.provideAnalyticsDatabase(application, appProvidersModule.provideApiKey())));
    this.periodFormatterProvider = DoubleCheck.provider(PeriodFormatterFactory.create(new AppModule()));
    // Hands the whole component to QueueTabProviders.historyFetcher on the first get().
    this.historyFetcherProvider = DoubleCheck.provider(() -> QueueTabProviders.historyFetcher(this));
    // app.di2.AppModule, not the app.di AppModule used elsewhere here, supplies the publication
    // database, DAO and repository.
    app.di2.AppModule publicationsModule = new app.di2.AppModule();
    this.publicationRepositoryProvider = DoubleCheck.provider(() -> publicationsModule.providePublicationRepository(
        publicationsModule.provideDao(publicationsModule.provideDatabase(application, publicationsModule.provideString()))));
    // The second map holds injectors keyed by class name; none are registered that way here.
    this.androidInjector =
        DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
  }

  /**
   * The only entry point: the constructor is private, so callers bind the application through the
   * Builder.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * One entry for each injected activity, fragment and service; see the comment at the top.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
    // LinkedHashMap keeps insertion order, and a repeated class key replaces the earlier entry.
    // Each value builds a new injector whenever it is asked.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    map.put(GeneralOnboardingActivity.class, () -> new GeneralOnboardingActivityInjector(this));
    map.put(app.login.listeners.LoginFragment.class, () -> new LoginFragmentInjector(this));
    map.put(and.audm.main.view.MainActivity.class, () -> new MainActivityInjector(this));
    map.put(app.welcome.view.WelcomeFragment.class, () -> new WelcomeFragmentInjector(this));
    map.put(app.subscribe.view.SubscribeFragment.class, () -> new SubscribeFragmentInjector(this));
    map.put(signup.CreateAccountFragment.class, () -> new CreateAccountFragmentInjector(this));
    map.put(pwreset.view.PwResetView.class, () -> new PwResetViewInjector(this));
    map.put(app.account.AccountSettingsFragment.class, () -> new AccountSettingsFragmentInjector(this));
    map.put(and.audm.search.view.SearchActivity.class, () -> new SearchActivityInjector(this));
    map.put(and.audm.iam.view.IamModalActivity.class, () -> new IamModalActivityInjector(this));
    map.put(and.audm.deep_link.DeepLinkActivity.class, () -> new DeepLinkActivityInjector(this));
    map.put(and.audm.request_rating.view.RequestRatingActivity.class, () -> new RequestRatingActivityInjector(this));
    map.put(and.audm.nowplaying.view.NowPlayingActivity.class, () -> new NowPlayingActivityInjector(this));
    map.put(alarm.ui.AlarmPlayOptionsFragment.class, () -> new AlarmPlayOptionsFragmentInjector(this));
    map.put(and.audm.player_shared.PlayerService.class, () -> new PlayerServiceAndroidInjector(this));
    map.put(app.tabs.TabsFragment.class, () -> new TabsFragmentInjector(this));
    map.put(app.queue.QueueFragment.class, () -> new QueueFragmentInjector(this));
    map.put(app.synotro.ui.HistoryFragment.class, () -> new HistoryFragmentInjector(this));
    map.put(app.discover3.DiscoverFragment.class, () -> new DiscoverFragmentInjector(this));
    map.put(and.audm.filters.mvvm.FilterActivity.class, () -> new FilterActivityInjector(this));
    map.put(and.audm.filters.refine.RefineActivity.class, () -> new RefineActivityAndroidInjector(this));
    return map;
  }

  /** The base the UrlBuilder of article images resolves against: the assets host. */
  String assetsUrl() {
    // Appends "assets" to the base URL with no separator, so any slash between them must already
    // end the base URL.
    return baseUrlProvider.get() + "assets";
  }

  /**
   * Both inject and injectApp do the same work.
   */
  @Override
  public void inject(AudmApplication app) {
    injectApp(app);
  }

  @Override
  public void injectApp(AudmApplication app) {
    // The dispatching injector goes in first; activities and fragments find their injectors in the
    // map above through it.
    DaggerApplication_MembersInjector.injectAndroidInjector(app, androidInjector);
    // Each of these calls resolves a DoubleCheck singleton, building it and its dependencies on
    // first use.
    app.setCanDownload(downloadGateProvider.get());
    app.setCanDownloadUpdater(cookieRefresherProvider.get());
    app.setRevcatInit(purchasesConfiguratorProvider.get());
    app.setRegisterGlobalSpChangeListeners(prefsListenerRegistrarProvider.get());
    app.setArticleCache(articleStoreProvider.get());
    app.setDirtyUavTracker(dirtyUavTrackerProvider.get());
  }

  /**
   * Collects the one required Application before build.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent.Builder bindApplication(Application application) {
      // A null application fails here with NullPointerException rather than later inside the
      // graph.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if bindApplication was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }
}
