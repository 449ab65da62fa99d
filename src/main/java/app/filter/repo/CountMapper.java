package app.filter.repo;

import io.reactivex.functions.Function;

/**
 * Combiner for fetchCounts that forwards the held repository and the combined array to
 * buildCounts, which unboxes three Integers into a map.
 */
public final class CountMapper implements Function {

  public final FilterRepository repository;

  public CountMapper(FilterRepository repository) {
    this.repository = repository;
  }

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.buildCounts(repository, (Object[]) p1);
  }
}
