/*
 * Assembles the search view model factory from Dagger-generated provider factories and takes one
 * value with get() at the end, so the graph is resolved once per injection.
 */
package app.di;

import and.audm.search.view.SearchActivity;
import and.audm.search.viewmodel.SearchViewModelFactory_Factory;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import search.RecentSearchDaoFactory;
import search.RecentSearchRepositoryFactory;
import search.SearchModule;
import search.SearchPresenterFactory;
import search.SearchRouterFactory;
import search.SearchStorageModule;
import search.SearchViewFactory;

/**
 * Injects SearchActivity (see SearchActivityMembersInjector): its SearchViewModelFactory, with the
 * activity bound by search.SearchModule and the recent searches by search.SearchStorageModule.
 * The recent-search database is the component's single one.
 */
final class SearchActivityInjector implements AndroidInjector.Factory<SearchActivity> {
  private final DaggerAppComponent app;

  SearchActivityInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<SearchActivity> create(SearchActivity activity) {
    // Lambdas that return the activity serve as its providers for the presenter, router and view;
    // the search module is new on each injection, while the storage module belongs to the
    // component.
    return instance -> {
      SearchModule module = new SearchModule();
      SearchStorageModule storage = app.searchStorageModule;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      // The schedulers and the database are passed as providers, not values, so the generated
      // factories call them when get() runs.
      instance.searchViewModelFactory = SearchViewModelFactory_Factory.create(
          app.schedulersFacadeProvider,
          SearchPresenterFactory.create(module, () -> instance),
          SearchRouterFactory.create(module, () -> instance),
          RecentSearchRepositoryFactory.create(storage,
              RecentSearchDaoFactory.create(storage, app.recentSearchDatabaseProvider)),
          SearchViewFactory.create(module, () -> instance)).get();
    };
  }
}
