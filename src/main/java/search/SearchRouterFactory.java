/*
 * Dagger factory that supplies a CanUpdateSearchBar by passing the SearchActivity from
 * activityProvider to SearchModule.searchBar. Each get() resolves the activity and asks the module
 * anew. The static provideRouter step turns a null from the module into a NullPointerException
 * carrying the @Provides message, so that method must always return a value.
 */
package search;

import and.audm.search.view.SearchActivity;

import searchview.CanUpdateSearchBar;

public final class SearchRouterFactory implements dagger.internal.Factory<CanUpdateSearchBar> {
  private final SearchModule module;

  private final javax.inject.Provider<SearchActivity> activityProvider;

  public SearchRouterFactory(SearchModule module, javax.inject.Provider<SearchActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SearchRouterFactory create(SearchModule module,
      javax.inject.Provider<SearchActivity> activityProvider) {
    return new SearchRouterFactory(module, activityProvider);
  }

  public static CanUpdateSearchBar provideInstance(SearchModule module,
      javax.inject.Provider<SearchActivity> activityProvider) {
    return provideRouter(module, activityProvider.get());
  }

  public static CanUpdateSearchBar provideRouter(SearchModule instance, SearchActivity activity) {
    return dagger.internal.Preconditions.checkNotNull(instance.searchBar(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CanUpdateSearchBar get() {
    return provideInstance(module, activityProvider);
  }
}
