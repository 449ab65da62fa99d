/*
 * Runs each paragraph file's download inside articleFlow's doOnNext, so a failed download becomes
 * an error of that stream.
 */
package app.download;

import io.reactivex.functions.Consumer;

public final class ArticleDownloadConsumer implements Consumer<ParagraphFile> {

  public final ArticleDownloader downloader;

  public ArticleDownloadConsumer(ArticleDownloader downloader) {
    this.downloader = downloader;
  }

  @Override public void accept(ParagraphFile paragraphFile) {
    ArticleDownloader.downloadArticleSafe(downloader, paragraphFile);
  }
}
