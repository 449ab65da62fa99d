package app.player;

import android.net.Uri;

import n9.k_2;

/**
 * Delegates each a() call to ParagraphMediaLoader.openDataSource for the held uri.
 */
public final class UriMediaSourceProvider implements k_2.a_2 {
    public final Uri uri;

    public UriMediaSourceProvider(Uri uri) {
        this.uri = uri;
    }

    @Override // n9.k_2.a_2
    public final k_2 a() {
        return ParagraphMediaLoader.openDataSource(this.uri);
    }
}
