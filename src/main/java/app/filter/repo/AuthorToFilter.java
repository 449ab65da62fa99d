package app.filter.repo;

import app.authorfilter.data.AuthorFilterDb;
import io.reactivex.functions.Function;

/**
 * Shared stateless function that casts each element to AuthorFilterDb and converts it with
 * toFilterData through FilterRepository.toAuthorFilter.
 */
public final class AuthorToFilter implements Function {

  public static final AuthorToFilter instance = new AuthorToFilter();

  private AuthorToFilter() {}

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.toAuthorFilter((AuthorFilterDb) p1);
  }
}
