/*
 * Passes only true statuses; a null status fails unboxing with NullPointerException, which becomes
 * an error in subscribe's chain.
 */
package app.download;

import io.reactivex.functions.Predicate;

public final class TruthyPredicate implements Predicate<Boolean> {

  public static final TruthyPredicate INSTANCE = new TruthyPredicate();

  private TruthyPredicate() {}

  @Override
  public boolean test(Boolean isLoggedIn) {
    return ArticleDownloader.isTruthySafe(isLoggedIn);
  }
}
