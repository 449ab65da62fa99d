package app.filter.repo;

import ce.g_2;

/**
 * Input must be an Object[] of three Integers, publisher first.
 */
public final class CountMapper implements g_2 {

  public final FilterRepository repository;

  public CountMapper(FilterRepository repository) {
    this.repository = repository;
  }

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.buildCounts(repository, (Object[]) p1);
  }
}
