/*
 * Receives fetchCookie's success-or-error event and hands both to storeCookie, which writes the
 * cookie only when the error is null.
 */
package app.download;

import and.audm.cloudfront.model.CloudfrontCookieResponse;

import io.reactivex.functions.BiConsumer;

public final class CookieResponseConsumer
		implements BiConsumer<CloudfrontCookieResponse, Throwable> {

	public final ArticleDownloader downloader;

	public CookieResponseConsumer(ArticleDownloader downloader) {
		this.downloader = downloader;
	}

	@Override
	public void accept(CloudfrontCookieResponse response, Throwable error) {
		ArticleDownloader.storeCookieSafe(downloader, response, error);
	}
}
