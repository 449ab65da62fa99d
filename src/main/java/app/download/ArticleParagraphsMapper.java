/*
 * Turns each play-queue change event into the list of its articles' paragraph files not yet in
 * file storage, using the storage held here; it runs inside DownloadListTransformer's map.
 */
package app.download;

import io.reactivex.functions.Function;

import java.util.List;

import app.playback.FileStorageApi;

import playqueue.PlayQueue.QueueEvent;

public final class ArticleParagraphsMapper implements Function<QueueEvent, List<ParagraphFile>> {

  public final ArticleDownloader downloader;
  public final FileStorageApi fileSource;

  public ArticleParagraphsMapper(ArticleDownloader downloader, FileStorageApi fileSource) {
    this.downloader = downloader;
    this.fileSource = fileSource;
  }

  @Override
  public List<ParagraphFile> apply(QueueEvent ts) {
    return ArticleDownloader.collectArticlesSafe(downloader, fileSource, ts);
  }
}
