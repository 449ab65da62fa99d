package app.filter.repo;

import ce.g_2;

import java.util.List;

/**
 * Returns the given list itself as an Iterable, with no copy made.
 */
public final class PublisherListPassthrough implements g_2 {

  public static final PublisherListPassthrough instance = new PublisherListPassthrough();

  private PublisherListPassthrough() {}

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.passPublishers((List) p1);
  }
}
