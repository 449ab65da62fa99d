package app.filter.repo;

import ce.g_2;

import java.util.List;

/**
 * Returns the given list itself as an Iterable, with no copy made.
 */
public final class AuthorListPassthrough implements g_2 {

  public static final AuthorListPassthrough instance = new AuthorListPassthrough();

  private AuthorListPassthrough() {}

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.passAuthors((List) p1);
  }
}
