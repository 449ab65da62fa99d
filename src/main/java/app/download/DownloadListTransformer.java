/*
 * Compose step of articleFlow that maps each play-queue change event to the list of paragraph
 * files still missing from storage. It holds the downloader and storage so the mapping can reach
 * the downloader's private collection logic through its static wrapper.
 */
package app.download;

import java.util.List;

import app.playback.FileStorageApi;

import playqueue.PlayQueue.QueueEvent;

import io.reactivex.ObservableSource;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class DownloadListTransformer implements ObservableTransformer<QueueEvent, List<ParagraphFile>> {

  public final ArticleDownloader downloader;
  public final FileStorageApi fileSource;

  public DownloadListTransformer(ArticleDownloader downloader, FileStorageApi fileSource) {
    this.downloader = downloader;
    this.fileSource = fileSource;
  }

  @Override
  public ObservableSource<List<ParagraphFile>> apply(Observable<QueueEvent> list) {
    return ArticleDownloader.downloadArticlesSafe(downloader, fileSource, list);
  }
}
