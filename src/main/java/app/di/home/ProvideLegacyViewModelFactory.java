/*
 * Supplies a CookieRefreshTimer by constructing a new one on every get() around a CookieFetcher
 * taken from its provider.
 */
package app.di.home;

import app.cookie.CookieFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideLegacyViewModelFactory implements Factory<CookieRefreshTimer> {
	private final Provider<CookieFetcher> cookieFetcherProvider;

	public ProvideLegacyViewModelFactory(Provider<CookieFetcher> cookieFetcherProvider) {
		this.cookieFetcherProvider = cookieFetcherProvider;
	}

	@Override
	public CookieRefreshTimer get() {
		return provideLegacyViewModel(cookieFetcherProvider);
	}

	public static ProvideLegacyViewModelFactory create(Provider<CookieFetcher> cookieFetcherProvider) {
		return new ProvideLegacyViewModelFactory(cookieFetcherProvider);
	}

	public static CookieRefreshTimer provideLegacyViewModel(
			Provider<CookieFetcher> cookieFetcherProvider) {
		// No null check is needed because the result is a newly constructed object, which is never
		// null.
		return new CookieRefreshTimer(cookieFetcherProvider.get());
	}
}
