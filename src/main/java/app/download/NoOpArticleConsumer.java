/*
 * onNext handler of subscribe's chain that does nothing with each downloaded paragraph file;
 * subscribing keeps the download chain running.
 */
package app.download;

import io.reactivex.functions.Consumer;

public final class NoOpArticleConsumer implements Consumer<ParagraphFile> {

  public static final NoOpArticleConsumer INSTANCE = new NoOpArticleConsumer();

  private NoOpArticleConsumer() {}

  @Override
  public void accept(ParagraphFile o) {
    ArticleDownloader.consumeArticleSafe(o);
  }
}
