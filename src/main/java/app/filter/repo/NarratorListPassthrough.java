package app.filter.repo;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Shared stateless function that casts its argument to List and returns it unchanged through
 * passNarrators, so flatMapIterable emits each element.
 */
public final class NarratorListPassthrough implements Function {

  public static final NarratorListPassthrough instance = new NarratorListPassthrough();

  private NarratorListPassthrough() {}

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.passNarrators((List) p1);
  }
}
