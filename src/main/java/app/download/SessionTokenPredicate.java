/*
 * Lets a status through only while the session store holds a session token; the Boolean is ignored
 * and the store is read anew each time.
 */
package app.download;

import io.reactivex.functions.Predicate;

public final class SessionTokenPredicate implements Predicate<Boolean> {

	public final ArticleDownloader downloader;

	public SessionTokenPredicate(ArticleDownloader downloader) {
		this.downloader = downloader;
	}

	@Override
	public boolean test(Boolean ignored) {
		return ArticleDownloader.hasSessionTokenSafe(downloader, ignored);
	}
}
