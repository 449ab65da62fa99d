package app.di;

import and.audm.filters.mvvm.FilterActivity;
import app.cache.session.SessionStoreFactory;
import app.filter.FilterViewModelFactory;
import app.filter.repo.FilterRepository;
import app.network2.UrlBuilder;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * Injects FilterActivity (see FilterActivityMembersInjector): its FilterViewModelFactory over the
 * filter database's repository, with the activity itself as the FilterContext (as
 * app.di.filters.FilterModule binds it), a fresh FilterStore for the screen's working selection,
 * the app's Picasso and the assets host's UrlBuilder for the row images.
 */
final class FilterActivityInjector implements AndroidInjector.Factory<FilterActivity> {
  private final DaggerAppComponent app;

  FilterActivityInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<FilterActivity> create(FilterActivity activity) {
    return instance -> {
      FilterRepository filters = app.filterRepositoryProvider.get();
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      instance.viewModelFactory = new FilterViewModelFactory(filters, app.schedulersFacadeProvider.get(),
          new app.di.filters.FilterModule().provideFilterContext(instance));
      instance.imageLoader = app.picassoProvider.get();
      instance.filterList = SessionStoreFactory.provideSessionStore();
      instance.transformUtil = new UrlBuilder(app.assetsUrl());
    };
  }
}
