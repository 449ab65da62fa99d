/*
 * Builds ArticleDownloader instances for Dagger: the constructor and create only keep the ten
 * providers, and every get() asks each provider for a value and constructs a new downloader
 * through newInstance. No instance is cached here, so each call gives a separate downloader.
 */
package app.download;

import and.audm.cloudfront.CloudfrontCookieApi;
import and.audm.download.ArticleDownloadApi;

import app.cookie.CookieStorage;

import di.UserSessionManager;

import dagger.internal.Factory;

import app.playback.ArticleStore;
import app.playback.FileStorageApi;
import app.playback.ReaderEventSource;

import playqueue.PlayQueue;

import javax.inject.Provider;

import schedulers.SchedulersFacade;

public final class ArticleDownloaderFactory implements Factory<ArticleDownloader> {
	/**
	 * Providers are stored unread; none is called until get runs.
	 */
	private final Provider<PlayQueue> articleStoreProvider;

	private final Provider<SchedulersFacade> articleRepositoryProvider;

	private final Provider<ArticleDownloadApi> downloadApiProvider;

	/**
	 * This provider supplies the FileStorageApi, which newInstance passes as the downloader's
	 * fourth argument.
	 */
	private final Provider<FileStorageApi> queueProvider;

	/**
	 * Supplies the ArticleDownloadQueue, passed as the fifth argument, whose status drives the
	 * downloader's subscribe.
	 */
	private final Provider<ArticleDownloadQueue> fileStoreProvider;

	private final Provider<ReaderEventSource> downloadLogProvider;

	private final Provider<ArticleStore> articleSourceProvider;

	private final Provider<CookieStorage> cookieStoreProvider;

	private final Provider<CloudfrontCookieApi> cookieApiProvider;

	private final Provider<UserSessionManager> sessionStoreProvider;

	/**
	 * Only stores the providers; a null one fails later, when get calls it.
	 */
	public ArticleDownloaderFactory(Provider<PlayQueue> articleStoreProvider,
			Provider<SchedulersFacade> articleRepositoryProvider,
			Provider<ArticleDownloadApi> downloadApiProvider,
			Provider<FileStorageApi> queueProvider,
			Provider<ArticleDownloadQueue> fileStoreProvider,
			Provider<ReaderEventSource> downloadLogProvider,
			Provider<ArticleStore> articleSourceProvider,
			Provider<CookieStorage> cookieStoreProvider,
			Provider<CloudfrontCookieApi> cookieApiProvider,
			Provider<UserSessionManager> sessionStoreProvider) {

		this.articleStoreProvider = articleStoreProvider;

		this.articleRepositoryProvider = articleRepositoryProvider;

		this.downloadApiProvider = downloadApiProvider;

		this.queueProvider = queueProvider;

		this.fileStoreProvider = fileStoreProvider;

		this.downloadLogProvider = downloadLogProvider;

		this.articleSourceProvider = articleSourceProvider;

		this.cookieStoreProvider = cookieStoreProvider;

		this.cookieApiProvider = cookieApiProvider;

		this.sessionStoreProvider = sessionStoreProvider;

	}

	@Override
	public ArticleDownloader get() {
		// Each call yields a distinct downloader with its own subscriptions, so two gets mean two
		// independent download flows if both are subscribed.
		return newInstance(articleStoreProvider, articleRepositoryProvider, downloadApiProvider,
				queueProvider, fileStoreProvider, downloadLogProvider, articleSourceProvider,
				cookieStoreProvider, cookieApiProvider, sessionStoreProvider);
	}


	/**
	 * Static entry point equivalent to the constructor.
	 */
	public static ArticleDownloaderFactory create(Provider<PlayQueue> articleStoreProvider,
			Provider<SchedulersFacade> articleRepositoryProvider,
			Provider<ArticleDownloadApi> downloadApiProvider,
			Provider<FileStorageApi> queueProvider,
			Provider<ArticleDownloadQueue> fileStoreProvider,
			Provider<ReaderEventSource> downloadLogProvider,
			Provider<ArticleStore> articleSourceProvider,
			Provider<CookieStorage> cookieStoreProvider,
			Provider<CloudfrontCookieApi> cookieApiProvider,
			Provider<UserSessionManager> sessionStoreProvider) {

		return new ArticleDownloaderFactory(articleStoreProvider, articleRepositoryProvider,
				downloadApiProvider, queueProvider, fileStoreProvider, downloadLogProvider,
				articleSourceProvider, cookieStoreProvider, cookieApiProvider,
				sessionStoreProvider);
	}

	/**
	 * Calls each provider once, in parameter order; an exception from any provider propagates and
	 * no downloader is built.
	 */
	public static ArticleDownloader newInstance(Provider<PlayQueue> articleStoreProvider,
			Provider<SchedulersFacade> articleRepositoryProvider,
			Provider<ArticleDownloadApi> downloadApiProvider,
			Provider<FileStorageApi> queueProvider,
			Provider<ArticleDownloadQueue> fileStoreProvider,
			Provider<ReaderEventSource> downloadLogProvider,
			Provider<ArticleStore> articleSourceProvider,
			Provider<CookieStorage> cookieStoreProvider,
			Provider<CloudfrontCookieApi> cookieApiProvider,
			Provider<UserSessionManager> sessionStoreProvider) {

		ArticleDownloader instance = new ArticleDownloader(articleStoreProvider.get(),
				articleRepositoryProvider.get(), downloadApiProvider.get(), queueProvider.get(),
				fileStoreProvider.get(), downloadLogProvider.get(), articleSourceProvider.get(),
				cookieStoreProvider.get(), cookieApiProvider.get(), sessionStoreProvider.get());


		return instance;
	}

}
