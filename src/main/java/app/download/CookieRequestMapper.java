/*
 * Second flatMap step in subscribe: once a cookie response arrives, switches to the download flow
 * for queue changes, ignoring the response since storeCookie already saved it.
 */
package app.download;

import and.audm.cloudfront.model.CloudfrontCookieResponse;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;

public final class CookieRequestMapper implements Function<CloudfrontCookieResponse, ObservableSource<ParagraphFile>> {

	public final ArticleDownloader downloader;

	public CookieRequestMapper(ArticleDownloader downloader) {
		this.downloader = downloader;
	}

	@Override
	public ObservableSource<ParagraphFile> apply(CloudfrontCookieResponse response) {
		return ArticleDownloader.requestCookieFlowSafe(downloader, response);
	}
}
