/*
 * Dagger factory that supplies a CanReturnSearchDetails by passing the SearchActivity from
 * activityProvider to SearchModule.returnDetails. Each get() resolves the activity and asks the
 * module anew, with nothing cached. The static provideView step throws a NullPointerException with
 * the @Provides message if the module returns null, so returnDetails must never return null.
 */
package search;

import and.audm.search.view.SearchActivity;

import searchview.CanReturnSearchDetails;

public final class SearchViewFactory implements dagger.internal.Factory<CanReturnSearchDetails> {
  private final SearchModule module;

  private final javax.inject.Provider<SearchActivity> activityProvider;

  public SearchViewFactory(SearchModule module, javax.inject.Provider<SearchActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SearchViewFactory create(SearchModule module,
      javax.inject.Provider<SearchActivity> activityProvider) {
    return new SearchViewFactory(module, activityProvider);
  }

  public static CanReturnSearchDetails provideInstance(SearchModule module,
      javax.inject.Provider<SearchActivity> activityProvider) {
    return provideView(module, activityProvider.get());
  }

  public static CanReturnSearchDetails provideView(SearchModule instance, SearchActivity activity) {
    return dagger.internal.Preconditions.checkNotNull(instance.returnDetails(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CanReturnSearchDetails get() {
    return provideInstance(module, activityProvider);
  }
}
