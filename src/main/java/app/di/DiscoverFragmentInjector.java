/*
 * Assembles the whole Discover object graph on each injection of a DiscoverFragment and stores its
 * view model factory and helpers in the fragment. One Retrofit client over the base URL serves the
 * piecemeal, deep-link and banner APIs. The piecemeal API feeds PublicationListsInteractor, the
 * repository's search details and DiscoverInteractor, which DiscoverDataSource and the view model
 * factory then share. The hosting activity must be a FragmentActivity that also implements
 * CanLaunchNowPlaying and RefreshCallback, or the casts fail.
 */
package app.di;

import and.audm.discover.model.DiscoverApiNewDeeplink;
import and.audm.discover.model.DiscoverApi_Piecemeal;
import and.audm.discover.model.DiscoverDataSource;
import and.audm.discover.model.DiscoverDataSourceFactory;
import and.audm.discover.model.DiscoverInteractor;
import and.audm.discover.viewmodel.DiscoverViewModelFactory;
import and.audm.iam_banner.model.IamBannerApi;
import and.audm.iam_banner.model.IamBannerInteractor;
import and.audm.iam_banner.model.TimestampBannerDataSource;
import and.audm.libs_discover.model.DiscoverApiInteractor;
import and.audm.libs_discover.model.DiscoverApiModule;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.di.SegmentAnalyticsReporter;
import app.article.playback.PlayerServiceConnector;
import app.auth.DownloadHelper;
import app.auth.LogoutErrorHandler;
import app.cache.session.MetadataWhitelist;
import app.config.ApiKeyProvider;
import app.config.BuildInfo;
import app.core.DateFormatter;
import app.core.IntentRouter;
import app.core.PlaceholderDrawableProvider;
import app.di.home.RefreshCallback;
import app.discover.AlgoliaSearchFactory;
import app.discover.DiscoverDetailsInteractor;
import app.discover.DiscoverPageLoader;
import app.discover.DiscoverRepository;
import app.discover.PublicationListsInteractor;
import app.discover3.DiscoverFragment;
import app.discover3.DiscoverFragmentFieldInjector;
import app.filter.repo.FilterRepository;
import app.filters.FilterDataLoader;
import app.network2.ErrorMessageResolver;
import app.network2.TransformUtil;
import app.network2.UrlBuilder;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import discover2.DiscoverSectionBuilder;
import diskcache.ArticleDiskCacheInteractor;
import io.reactivex.BackpressureStrategy;
import launch.CanLaunchNowPlaying;
import popout.PopoutInteractor;
import retrofit2.Retrofit;

/**
 * Injects DiscoverFragment, the DISCOVER tab of MainActivity: its DiscoverViewModelFactory over
 * the feed's chain (DiscoverInteractor, DiscoverDataSource, DiscoverRepository's deep-link and
 * search sources, the banner), from the app-level singletons. The fragment is the description
 * screen, the filter view, the search opener, the banner's host and web-view launcher; the hosting
 * MainActivity opens now playing and reloads. Discover is ready once the queue has loaded, so
 * each card knows whether its article is queued. A playing card pauses through a player connection
 * of the activity's (PlayerConnection), bound while the activity lives.
 */
final class DiscoverFragmentInjector implements AndroidInjector.Factory<DiscoverFragment> {
  private final DaggerAppComponent app;

  DiscoverFragmentInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<DiscoverFragment> create(DiscoverFragment fragment) {
    return instance -> {
      // requireActivity throws if the fragment is not attached, so inject must run after attach;
      // this activity is reused below for three casts and as the ViewModelStore owner.
      Activity activity = instance.requireActivity();
      String baseUrl = app.baseUrlProvider.get();
      // Built once here and reused for three APIs; DiscoverApiInteractor does not use it but gets
      // its own backend from DiscoverApiModule, over a second builder taken from the same
      // provider.
      Retrofit retrofit = app.retrofitBuilderProvider.get().baseUrl(baseUrl).build();
      DiscoverApi_Piecemeal piecemeal = retrofit.create(DiscoverApi_Piecemeal.class);
      BuildInfo buildInfo = new AppModule().provideStoragePermission();
      FilterRepository filters = app.filterRepositoryProvider.get();
      // One PublicationListsInteractor is shared: both the repository's DiscoverDetailsInteractor
      // and DiscoverInteractor receive it.
      PublicationListsInteractor publications =
          new PublicationListsInteractor(piecemeal, app.publicationRepositoryProvider.get());
      DiscoverApiInteractor paragraphs = new DiscoverApiInteractor(
          new DiscoverApiModule().provideDiscoverApiBackend(app.retrofitBuilderProvider.get(), baseUrl));
      AlgoliaSearchFactory algolia = new AlgoliaSearchFactory();
      ApiKeyProvider keys = new ApiKeyProvider();
      // The repository has two sources: deep-link pages from DiscoverApiNewDeeplink, and search
      // pages from a DiscoverPageLoader over an Algolia index whose client takes the app id and
      // key read through ApiKeyProvider. The same repository object goes to DiscoverInteractor and
      // to the view model factory.
      DiscoverRepository repository = new DiscoverRepository(
          new DiscoverRepository.DeeplinkDiscoverApi(retrofit.create(DiscoverApiNewDeeplink.class),
              new TransformUtil()),
          new DiscoverRepository.SearchDiscoverApi(new DiscoverPageLoader(algolia.initIndex(
              algolia.createApiClient(algolia.getAlgoliaAppId(keys), algolia.getAlgoliaAppKey(keys)),
              algolia.getIndexName()), algolia.createSearchParams()),
              app.articleCacheDataSourceProvider.get(), paragraphs, new TransformUtil(),
              app.schedulersFacadeProvider.get(), new DiscoverDetailsInteractor(publications, piecemeal)));
      // Errors from the interactor pass through LogoutErrorHandler with the logout manager; it is
      // the only object here that takes schedulersFacade2Provider.
      DiscoverInteractor interactor = new DiscoverInteractor(piecemeal,
          new LogoutErrorHandler(app.logoutManagerProvider.get(), new ErrorMessageResolver(app.application)),
          app.userSessionManagerProvider.get(), new TransformUtil(),
          new ArticleDiskCacheInteractor(app.articleCacheDataSourceProvider.get()), filters,
          app.schedulersFacade2Provider.get(), paragraphs, publications, repository);
      // The same builder goes to DiscoverDataSource and to the view model factory, so a title
      // setting changed through the view model reaches the pages the source builds afterwards.
      DiscoverSectionBuilder sections = new DiscoverSectionBuilder(buildInfo);
      // Without section titles until the view model has read the chosen filters (off too when
      // none is chosen): its read is asynchronous and may finish after the first page is built.
      sections.setShowTitles(false);
      // The assets URL is formed by appending "assets" to the base URL as it is, with no separator
      // inserted.
      DiscoverDataSource source = new DiscoverDataSource(interactor, app.schedulersFacadeProvider.get(),
          app.articleStoreProvider.get(), new AppModule().provideDurationFormatter(), new DateFormatter(),
          new ErrorMessageResolver(app.application), sections, new UrlBuilder(baseUrl + "assets"));
      // ViewModelProvider calls this factory only when the activity's store holds no
      // PlayerConnection yet, so the service is bound once per activity and a second or
      // re-injected DiscoverFragment reuses the same connector.
      PlayerServiceConnector player = new ViewModelProvider((FragmentActivity) activity, new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
          return (T) new PlayerConnection(new PlayerServiceConnector(activity, app.schedulersFacadeProvider.get()));
        }
      }).get(PlayerConnection.class).player;
      // The banner logs through the fragment's log method and also receives the fragment itself;
      // its timestamps are kept by a TimestampBannerDataSource on the application context.
      IamBannerInteractor banner = new IamBannerInteractor(retrofit.create(IamBannerApi.class),
          app.userSessionManagerProvider.get(), app.schedulersFacadeProvider.get(),
          (title, url) -> instance.log(title, url), instance, new TimestampBannerDataSource(app.application));
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      // Each call of the loaded-state supplier builds a new stream that maps every loaded emission
      // to true and turns it into a Flowable keeping only the latest value when the consumer lags.
      // The fragment fills several roles here, and its openSearch is passed as a method reference.
      DiscoverFragmentFieldInjector.setViewModelFactory(instance, new DiscoverViewModelFactory(interactor,
          app.schedulersFacadeProvider.get(), app.playQueueProvider.get(), app.articleStoreProvider.get(),
          new DiscoverDataSourceFactory(source),
          () -> app.playlistLoadedStateProvider.get().observeLoaded().map(loaded -> true)
              .toFlowable(BackpressureStrategy.LATEST),
          instance, new DateFormatter(), new IntentRouter(app.application), (CanLaunchNowPlaying) activity,
          (RefreshCallback) activity, new FilterDataLoader(app.schedulersFacadeProvider.get(), filters),
          instance, instance::openSearch, filters, sections,
          new MetadataWhitelist(MetadataWhitelist.Companion.getDEFAULT_WHITELIST()), repository, player,
          app.playerStateHolderProvider.get(), banner,
          new SegmentAnalyticsReporter(app.analyticsProvider.get(), buildInfo)));
      DiscoverFragmentFieldInjector.setDataAccess(instance, app.picassoProvider.get());
      DiscoverFragmentFieldInjector.setPlaybackHelper(instance, app.articleStoreProvider.get());
      DiscoverFragmentFieldInjector.setDownloadHelper(instance, new DownloadHelper());
      DiscoverFragmentFieldInjector.setNavigator(instance, new PlaceholderDrawableProvider(app.application));
      DiscoverFragmentFieldInjector.setAnalytics(instance, new PopoutInteractor(app.playQueueProvider.get()));
    };
  }

  /**
   * The player connection Discover pauses through: one for each hosting activity, kept in its
   * ViewModelStore so that every DiscoverFragment it shows uses the same binding, unbound when the
   * activity finishes.
   */
  static final class PlayerConnection extends ViewModel {
    /**
     * Read by the injector right after the provider returns, then handed to the view model
     * factory.
     */
    final PlayerServiceConnector player;

    PlayerConnection(PlayerServiceConnector player) {
      this.player = player;
      // Binding happens in the constructor, so it runs once, when the provider's factory creates
      // this object.
      player.bindPlayerService("discover");
    }

    @Override
    protected void onCleared() {
      // Runs when the activity's ViewModelStore is cleared, releasing the binding made under the
      // same "discover" tag.
      player.unbindPlayerService("discover");
    }
  }
}
