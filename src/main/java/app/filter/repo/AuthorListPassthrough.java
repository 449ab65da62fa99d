package app.filter.repo;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Shared stateless function that casts its argument to List and returns it unchanged through
 * passAuthors, so flatMapIterable emits each element.
 */
public final class AuthorListPassthrough implements Function {

  public static final AuthorListPassthrough instance = new AuthorListPassthrough();

  private AuthorListPassthrough() {}

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.passAuthors((List) p1);
  }
}
