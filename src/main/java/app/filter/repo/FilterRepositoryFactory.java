package app.filter.repo;

import app.authorfilter.data.AuthorFilterRepository;
import app.publisher.FilterDataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates FilterRepository instances for injection from providers of the publisher, narrator and
 * author data repositories. get() forwards to createInstance, which calls each provider's get() in
 * that order and passes the results to the constructor. Every get() therefore builds a new
 * repository over whatever the providers return then. Arguments must follow the constructor's
 * order: the app.publisher repository first, then app.filters2, then the author repository.
 */
public final class FilterRepositoryFactory implements Factory<FilterRepository> {

  private final Provider<FilterDataRepository> publisherSource;

  private final Provider<app.filters2.FilterDataRepository> narratorSource;

  private final Provider<AuthorFilterRepository> authorSource;

  public FilterRepositoryFactory(
    Provider<FilterDataRepository> publisherSource,
    Provider<app.filters2.FilterDataRepository> narratorSource,
    Provider<AuthorFilterRepository> authorSource
  ) {
    this.publisherSource = publisherSource;
    this.narratorSource = narratorSource;
    this.authorSource = authorSource;
  }

  public static FilterRepositoryFactory create(
    Provider<FilterDataRepository> publisherSource,
    Provider<app.filters2.FilterDataRepository> narratorSource,
    Provider<AuthorFilterRepository> authorSource
  ) {
    return new FilterRepositoryFactory(publisherSource, narratorSource, authorSource);
  }

  public static FilterRepository createInstance(
    Provider<FilterDataRepository> publisherSource,
    Provider<app.filters2.FilterDataRepository> narratorSource,
    Provider<AuthorFilterRepository> authorSource
  ) {
    return new FilterRepository(publisherSource.get(), narratorSource.get(), authorSource.get());
  }

  @Override
  public FilterRepository get() {
    return createInstance(publisherSource, narratorSource, authorSource);
  }
}
