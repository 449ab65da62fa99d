package app.download;

import io.reactivex.functions.Consumer;

/** Passes each download queue status to the cookie refresher. */
public final class CookieRefreshConsumer implements Consumer<Boolean> {

  public final CookieRefresher refresher;

  public CookieRefreshConsumer(CookieRefresher refresher) {
    this.refresher = refresher;
  }

  @Override
  public void accept(Boolean value) {
    // Each emitted status is forwarded; a null status fails on unboxing inside onCookieState.
    CookieRefresher.onCookieStateSafe(refresher, value);
  }
}
