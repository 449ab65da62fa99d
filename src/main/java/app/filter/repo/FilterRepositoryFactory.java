package app.filter.repo;

import app.authorfilter.data.AuthorFilterRepository;
import app.publisher.FilterDataRepository;
import jd.b_2;
import xe.a_2;

/**
 * Builds a new FilterRepository on every get(). Nothing is cached here.
 */
public final class FilterRepositoryFactory implements b_2<FilterRepository> {

  private final a_2<FilterDataRepository> publisherSource;

  private final a_2<app.filters2.FilterDataRepository> narratorSource;

  private final a_2<AuthorFilterRepository> authorSource;

  public FilterRepositoryFactory(
    a_2<FilterDataRepository> publisherSource,
    a_2<app.filters2.FilterDataRepository> narratorSource,
    a_2<AuthorFilterRepository> authorSource
  ) {
    this.publisherSource = publisherSource;
    this.narratorSource = narratorSource;
    this.authorSource = authorSource;
  }

  public static FilterRepositoryFactory create(
    a_2<FilterDataRepository> publisherSource,
    a_2<app.filters2.FilterDataRepository> narratorSource,
    a_2<AuthorFilterRepository> authorSource
  ) {
    return new FilterRepositoryFactory(publisherSource, narratorSource, authorSource);
  }

  public static FilterRepository createInstance(
    a_2<FilterDataRepository> publisherSource,
    a_2<app.filters2.FilterDataRepository> narratorSource,
    a_2<AuthorFilterRepository> authorSource
  ) {
    // Each provider is resolved at creation time, in publisher, narrator, author order, matching
    // the constructor's parameter order.
    return new FilterRepository(publisherSource.get(), narratorSource.get(), authorSource.get());
  }

  @Override
  public FilterRepository get() {
    return createInstance(publisherSource, narratorSource, authorSource);
  }
}
