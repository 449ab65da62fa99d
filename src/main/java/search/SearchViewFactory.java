package search;

import and.audm.search.view.SearchActivity;

import searchview.CanReturnSearchDetails;

/**
 * Supplies CanReturnSearchDetails by passing the activity from activityProvider to
 * SearchModule.returnDetails.
 */
public final class SearchViewFactory implements jd.b_2<CanReturnSearchDetails> {
  private final SearchModule module;

  private final xe.a_2<SearchActivity> activityProvider;

  public SearchViewFactory(SearchModule module, xe.a_2<SearchActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SearchViewFactory create(SearchModule module,
      xe.a_2<SearchActivity> activityProvider) {
    return new SearchViewFactory(module, activityProvider);
  }

  public static CanReturnSearchDetails provideInstance(SearchModule module,
      xe.a_2<SearchActivity> activityProvider) {
    // Reads the activity provider on every call, so no result is kept by this factory.
    return provideView(module, activityProvider.get());
  }

  public static CanReturnSearchDetails provideView(SearchModule instance, SearchActivity activity) {
    // The message passed with the result says the module method must not return null here.
    return jd.d_2.c(instance.returnDetails(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CanReturnSearchDetails get() {
    return provideInstance(module, activityProvider);
  }
}
