package app.filter.repo;

import app.publisher.PublisherFilterDb;
import io.reactivex.functions.Function;

/**
 * Shared stateless function that casts each element to PublisherFilterDb and converts it with
 * toFilterData through FilterRepository.toPublisherFilter.
 */
public final class PublisherToFilter implements Function {

  public static final PublisherToFilter instance = new PublisherToFilter();

  private PublisherToFilter() {}

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.toPublisherFilter((PublisherFilterDb) p1);
  }
}
