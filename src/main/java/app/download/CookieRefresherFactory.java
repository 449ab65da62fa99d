/*
 * Builds a CookieRefresher from a queue provider and a downloader provider; each get() calls both
 * providers and constructs a new refresher through newInstance.
 */
package app.download;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieRefresherFactory implements Factory<CookieRefresher> {
	private final Provider<ArticleDownloadQueue> queueProvider;

	private final Provider<ArticleDownloader> downloaderProvider;

	public CookieRefresherFactory(Provider<ArticleDownloadQueue> queueProvider,
			Provider<ArticleDownloader> downloaderProvider) {

		this.queueProvider = queueProvider;

		this.downloaderProvider = downloaderProvider;

	}

	@Override
	public CookieRefresher get() {
		// Each call returns a new refresher, so two calls give two refreshers, each able to start
		// its own status watch.
		return newInstance(queueProvider, downloaderProvider);
	}


	public static CookieRefresherFactory create(Provider<ArticleDownloadQueue> queueProvider,
			Provider<ArticleDownloader> downloaderProvider) {

		return new CookieRefresherFactory(queueProvider,
				downloaderProvider);
	}

	public static CookieRefresher newInstance(Provider<ArticleDownloadQueue> queueProvider,
			Provider<ArticleDownloader> downloaderProvider) {

		CookieRefresher instance = new CookieRefresher(queueProvider.get(),
				downloaderProvider.get());


		return instance;
	}

}
