package app.di.home;

import app.cookie.CookieFetcher;

import jd.b_2;

import xe.a_2;

/**
 * Builds a new CookieRefreshTimer on each get() directly from a CookieFetcher, with no module
 * involved. Nothing is cached here.
 */
public final class ProvideLegacyViewModelFactory implements b_2<CookieRefreshTimer> {
	private final a_2<CookieFetcher> cookieFetcherProvider;

	public ProvideLegacyViewModelFactory(a_2<CookieFetcher> cookieFetcherProvider) {
		this.cookieFetcherProvider = cookieFetcherProvider;
	}

	@Override
	public CookieRefreshTimer get() {
		return provideLegacyViewModel(cookieFetcherProvider);
	}

	public static ProvideLegacyViewModelFactory create(a_2<CookieFetcher> cookieFetcherProvider) {
		return new ProvideLegacyViewModelFactory(cookieFetcherProvider);
	}

	public static CookieRefreshTimer provideLegacyViewModel(
			a_2<CookieFetcher> cookieFetcherProvider) {
		return new CookieRefreshTimer(cookieFetcherProvider.get());
	}
}
