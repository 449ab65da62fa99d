/*
 * First flatMap step in subscribe: for each true status that passed the token check, starts a
 * cookie request and ignores the flag's value; the response then drives CookieRequestMapper.
 */
package app.download;

import and.audm.cloudfront.model.CloudfrontCookieResponse;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;

public final class SessionFlagMapper implements Function<Boolean, ObservableSource<CloudfrontCookieResponse>> {

	public final ArticleDownloader downloader;

	public SessionFlagMapper(ArticleDownloader downloader) {
		this.downloader = downloader;
	}

	@Override
	public ObservableSource<CloudfrontCookieResponse> apply(Boolean isLoggedIn) {
		return ArticleDownloader.requestCookieSafe(downloader, isLoggedIn);
	}
}
