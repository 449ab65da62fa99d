package app.filter.repo;

import app.filters2.NarratorFilterDb;
import io.reactivex.functions.Function;

/**
 * Shared stateless function that casts each element to NarratorFilterDb and converts it with
 * toFilterData through FilterRepository.toNarratorFilter.
 */
public final class NarratorToFilter implements Function {

  public static final NarratorToFilter instance = new NarratorToFilter();

  private NarratorToFilter() {}

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.toNarratorFilter((NarratorFilterDb) p1);
  }
}
