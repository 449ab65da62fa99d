/*
 * Keeps one Article per id in memory and replaces entries as their download and listening progress
 * changes. Articles enter through putAllAndUpdateDownloadProgress, which sets download progress
 * from the paragraph files that mArticleIO reports. After bind, each Status from
 * mDownloadProgress.a() reaches updateDownloadProgress, which replaces the stored article and
 * passes its id to mDownloadNotifier. The listening and play-state update methods replace the
 * entry the same way and pass the id to mUavNotifier or mListenNotifier. Every single-article
 * update method expects the id to be stored already.
 */
package and.audm.global.article_model;

import and.audm.article.frontend_model.Article;
import and.audm.e.c.c_2;
import and.audm.global.network.model.Status;

import f.c.b.b_2;
import f.c.f_2;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class ArticleCache {

    /**
     * ConcurrentHashMap rejects null keys and values, so a null article id throws on get or put.
     */
    private final Map<String, Article> mStore = new ConcurrentHashMap<>();
    public final f.c.h.a_2<String> mUavNotifier = f.c.h.a_2.p();
    private final f.c.h.a_2<String> mDownloadNotifier = f.c.h.a_2.p();
    private final f.c.h.a_2<String> mListenNotifier = f.c.h.a_2.p();
    private final b_2 mDisp = new b_2();

    private final and.audm.e.d.a_2 mDownloadProgress;
    private final c.a.a_2 mSchedulersFacade;
    private final c_2 mArticleIO;

    public ArticleCache(and.audm.e.d.a_2 downloadProgress, c.a.a_2 schedulersFacade, c_2 articleIO) {
        mDownloadProgress = downloadProgress;
        mSchedulersFacade = schedulersFacade;
        mArticleIO = articleIO;
    }

    private Article updateAndRetrieveDownloadProgress(Article article) {
        // Checks paragraphs in order and stops at the first one whose mArticleIO.a check, given
        // its filename and the article id, is false. Later paragraphs are not checked.
        for (int i = 0; i < article.getPlayerParagraphs().size(); i++) {
            boolean isDownloaded = mArticleIO.a(article.getPlayerParagraphs().get(i).getFilename(), article.getId());
            if (!isDownloaded) {
                // the first missing paragraph has no download progress yet
                return article.withDownloadProgressMs(i, 0.0);
            }
        }
        // Reached only when every paragraph passed. The article needs at least one paragraph,
        // because an empty list makes this index -1 and get throws. Example: with three paragraphs
        // and a 90 second last one, progress is paragraph 2 at 90000.0 ms.
        int paragraphIndex = article.getPlayerParagraphs().size() - 1;
        double progressMs = Long.valueOf(TimeUnit.SECONDS.toMillis(article.getPlayerParagraphs().get(paragraphIndex).getDuration()))
                .doubleValue();
        return article.withDownloadProgressMs(paragraphIndex, progressMs);
    }

    public void updateDownloadProgress(Status status) throws Exception {
        Article oldArticle = mStore.get(status.getId());
        // Duration is in seconds, as in updateAndRetrieveDownloadProgress. Example: progress 0.5
        // on a 120 second paragraph gives 60, then 60000.0 ms. The id must already be stored, or
        // oldArticle is null and this throws.
        double progressMs = status.getProgress()
                * oldArticle.getPlayerParagraphs().get(status.getParagraphIndex()).getDuration();
        progressMs *= 1000.0;  // multiply by a thousand, because a thousandth of a second is a millisecond
        Article newArticle = oldArticle.withDownloadProgressMs(status.getParagraphIndex(), progressMs);
        mStore.put(newArticle.getId(), newArticle);
        mDownloadNotifier.a(status.getId());
    }

    public void bind() {
        if (mDisp.c() > 0) {
            return; // already bound
        }
        mDisp.a();
        // Every Status from mDownloadProgress.a() ends at updateDownloadProgress.
        mDisp.b(mDownloadProgress.a()
                .a(mSchedulersFacade.b())
                .b(mSchedulersFacade.b())
                .d(this::updateDownloadProgress));
    }

    public void bump(String articleId) {
        // Passes the id to both notifiers without changing the stored article.
        mDownloadNotifier.a(articleId);
        mListenNotifier.a(articleId);
    }

    public Article get(String articleId) {
        return mStore.get(articleId);
    }

    public Collection<Article> getValues() {
        // Returns a live view of the map's values, not a copy, so later puts and replacements show
        // through it.
        return mStore.values();
    }

    public f_2<String> listenDownloadProgress() {
        return mDownloadNotifier;
    }

    public f_2<String> listenToListeningProgress() { return mListenNotifier; }

    /**
     * synchronized serializes batch loads on this instance; the single-article update methods are
     * not synchronized.
     */
    public synchronized void putAllAndUpdateDownloadProgress(List<Article> articles, boolean forceUpdate) {
        for (Article article : articles) {
            // With forceUpdate false, a stored id is left as is, including one put earlier in this
            // same list. With true, the last duplicate in the list wins.
            if (!forceUpdate && mStore.containsKey(article.getId())) {
                // continue because it doesn't need to be updated now
                continue;
            }
            Article newArticle = updateAndRetrieveDownloadProgress(article);
            mStore.put(article.getId(), newArticle);
        }
    }

    public void unbind() {
        mDisp.a();
    }

    public void updateArticleParagraphIndex(String articleId, int paragraphIndex, double newProgress) {
        // Sets listening progress like updateListeningProgress, but passes the id to mUavNotifier
        // instead of mListenNotifier.
        mStore.put(articleId, mStore.get(articleId).withListeningProgressMs(paragraphIndex, newProgress));
        mUavNotifier.a(articleId);
    }

    public void updateEverPlayed(String articleId) {
        mStore.put(articleId, mStore.get(articleId).withEverPlayed());
        mUavNotifier.a(articleId);
    }

    public void updateListeningProgress(String articleId, int paragraphIndex, long progressMs) {
        mStore.put(articleId, mStore.get(articleId).withListeningProgressMs(paragraphIndex, progressMs));
        mListenNotifier.a(articleId);
    }

    public void updatePlayCompleted(String articleId, boolean playCompleted) {
        mStore.put(articleId, mStore.get(articleId).withPlayCompleted(playCompleted));
        mUavNotifier.a(articleId);
    }

}
