package app.filter.repo;

import io.reactivex.functions.Function;

/**
 * Combiner for fetchNameLists that passes the held repository and the combined array to
 * buildNameLists, which returns the type-to-names map.
 */
public final class AuthorNameMapper implements Function {

  public final FilterRepository repository;

  public AuthorNameMapper(FilterRepository repository) {
    this.repository = repository;
  }

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.buildNameLists(repository, (Object[]) p1);
  }
}
