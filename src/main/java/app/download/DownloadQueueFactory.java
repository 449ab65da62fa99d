/*
 * Builds an ArticleDownloadQueue for Dagger from a CookieStore, a ConnectivityDetector and a
 * LowDiskChecker provider. The constructor and create only store the providers; each get() calls
 * all three and constructs a new queue through newInstance, so nothing is cached here.
 */
package app.download;

import app.network.connectivity.ConnectivityDetector;

import dagger.internal.Factory;

import app.injection.LowDiskChecker;

import offline.CookieStore;

import javax.inject.Provider;

public final class DownloadQueueFactory implements Factory<ArticleDownloadQueue> {
	private final Provider<CookieStore> cookieStoreProvider;

	/**
	 * Supplies the ConnectivityDetector, passed as the queue's second constructor argument.
	 */
	private final Provider<ConnectivityDetector> downloadLogProvider;

	/**
	 * Supplies the LowDiskChecker, the queue's third constructor argument.
	 */
	private final Provider<LowDiskChecker> settingsProvider;

	public DownloadQueueFactory(Provider<CookieStore> cookieStoreProvider,
			Provider<ConnectivityDetector> downloadLogProvider,
			Provider<LowDiskChecker> settingsProvider) {

		this.cookieStoreProvider = cookieStoreProvider;

		this.downloadLogProvider = downloadLogProvider;

		this.settingsProvider = settingsProvider;

	}

	@Override
	public ArticleDownloadQueue get() {
		return newInstance(cookieStoreProvider, downloadLogProvider, settingsProvider);
	}


	public static DownloadQueueFactory create(Provider<CookieStore> cookieStoreProvider,
			Provider<ConnectivityDetector> downloadLogProvider,
			Provider<LowDiskChecker> settingsProvider) {

		return new DownloadQueueFactory(cookieStoreProvider, downloadLogProvider,
				settingsProvider);
	}

	public static ArticleDownloadQueue newInstance(Provider<CookieStore> cookieStoreProvider,
			Provider<ConnectivityDetector> downloadLogProvider,
			Provider<LowDiskChecker> settingsProvider) {

		// Providers are called once each, in argument order; an exception from any one propagates
		// and no queue is built.
		ArticleDownloadQueue instance = new ArticleDownloadQueue(cookieStoreProvider.get(),
				downloadLogProvider.get(), settingsProvider.get());


		return instance;
	}

}
