package search;

import and.audm.search.view.SearchActivity;

import searchview.CanClear;

/**
 * Supplies CanClear by passing the activity from activityProvider to SearchModule.clearable.
 */
public final class SearchPresenterFactory implements jd.b_2<CanClear> {
  private final SearchModule module;

  private final xe.a_2<SearchActivity> activityProvider;

  public SearchPresenterFactory(SearchModule module, xe.a_2<SearchActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SearchPresenterFactory create(SearchModule module,
      xe.a_2<SearchActivity> activityProvider) {
    return new SearchPresenterFactory(module, activityProvider);
  }

  public static CanClear provideInstance(SearchModule module,
      xe.a_2<SearchActivity> activityProvider) {
    // Reads the activity provider on every call, so no result is kept by this factory.
    return providePresenter(module, activityProvider.get());
  }

  public static CanClear providePresenter(SearchModule instance, SearchActivity activity) {
    // The message passed with the result says the module method must not return null here.
    return jd.d_2.c(instance.clearable(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CanClear get() {
    return provideInstance(module, activityProvider);
  }
}
