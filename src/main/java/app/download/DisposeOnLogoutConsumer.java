/*
 * Sees every status before any filter; a false value makes the downloader clear its subscriptions,
 * ending the running chain, this one included.
 */
package app.download;

import io.reactivex.functions.Consumer;

public final class DisposeOnLogoutConsumer implements Consumer<Boolean> {

  public final ArticleDownloader downloader;

  public DisposeOnLogoutConsumer(ArticleDownloader downloader) {
    this.downloader = downloader;
  }

  @Override
  public void accept(Boolean isLoggedIn) {
    ArticleDownloader.disposeSafe(downloader, isLoggedIn);
  }
}
