package app.playlist.data;

import and.audm.article.frontend_model.Article;

import app.article.cache.ArticleCacheDataSource;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;

/**
 * The playlist as the article cache database last stored it (DiskCacheUpdater writes the queued
 * articles, their ids and the timestamp there). read() emits one value and completes: a loaded
 * playlist when ids are stored, EMPTY when none are.
 */
public class DiskPlaylistCache {
    private final ArticleCacheDataSource articleCache;

    public DiskPlaylistCache(ArticleCacheDataSource articleCache) {
        this.articleCache = articleCache;
    }

    public Flowable<PlaylistData> read() {
        return articleCache.getCachedPlaylistIds()
                .defaultIfEmpty(Collections.<String>emptyList())
                .flatMap(ids -> ids.isEmpty()
                        ? Maybe.just(PlaylistData.EMPTY)
                        : articleCache.getTimestamp().defaultIfEmpty("0").map(timestamp -> {
                            List<Article> articles = articleCache.getArticlesByIds(ids);
                            return new PlaylistData(articles, ids, true, timestamp);
                        }))
                .toFlowable();
    }

    /**
     * Empties the stored playlist and its timestamp; the cached articles stay for the queue.
     */
    public void clear() {
        articleCache.insertPlaylists(Collections.<String>emptyList());
        articleCache.insertTimestamp(null);
    }
}
