package app.filter.repo;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Shared stateless function that casts its argument to List and returns it unchanged through
 * passPublishers, so flatMapIterable emits each element.
 */
public final class PublisherListPassthrough implements Function {

  public static final PublisherListPassthrough instance = new PublisherListPassthrough();

  private PublisherListPassthrough() {}

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.passPublishers((List) p1);
  }
}
