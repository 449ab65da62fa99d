/*
 * Dagger factory that supplies a CanClear by handing the SearchActivity from activityProvider to
 * SearchModule.clearable. Every get() fetches the activity and asks the module again, with no
 * caching. provideInstance and providePresenter are static, so a caller can build without a
 * factory instance. A null result from the module throws a NullPointerException with the @Provides
 * message.
 */
package search;

import and.audm.search.view.SearchActivity;

import searchview.CanClear;

public final class SearchPresenterFactory implements dagger.internal.Factory<CanClear> {
  private final SearchModule module;

  private final javax.inject.Provider<SearchActivity> activityProvider;

  public SearchPresenterFactory(SearchModule module, javax.inject.Provider<SearchActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SearchPresenterFactory create(SearchModule module,
      javax.inject.Provider<SearchActivity> activityProvider) {
    return new SearchPresenterFactory(module, activityProvider);
  }

  public static CanClear provideInstance(SearchModule module,
      javax.inject.Provider<SearchActivity> activityProvider) {
    return providePresenter(module, activityProvider.get());
  }

  public static CanClear providePresenter(SearchModule instance, SearchActivity activity) {
    return dagger.internal.Preconditions.checkNotNull(instance.clearable(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CanClear get() {
    return provideInstance(module, activityProvider);
  }
}
