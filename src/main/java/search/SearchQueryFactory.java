/*
 * Dagger factory for a String read from SearchStorageModule.query(). It needs no other dependency
 * and calls the module on every get(). It throws a NullPointerException if query() returns null.
 */
package search;

public final class SearchQueryFactory implements dagger.internal.Factory<String> {
  private final SearchStorageModule module;

  public SearchQueryFactory(SearchStorageModule module) {
    this.module = module;
  }

  public static SearchQueryFactory create(SearchStorageModule module) {
    return new SearchQueryFactory(module);
  }

  public static String provideInstance(SearchStorageModule module) {
    return provideQuery(module);
  }

  public static String provideQuery(SearchStorageModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.query(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideInstance(module);
  }
}
