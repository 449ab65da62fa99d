package app.filter.repo;

import ce.g_2;

/**
 * True only when all three lists in the array are non-empty.
 */
public final class AllNonEmptyCheck implements g_2 {

  public static final AllNonEmptyCheck instance = new AllNonEmptyCheck();

  private AllNonEmptyCheck() {}

  @Override
  public final Object apply(Object p1) {
    return FilterRepository.allNonEmpty((Object[]) p1);
  }
}
