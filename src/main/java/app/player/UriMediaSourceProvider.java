package app.player;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Delegates each createDataSource() call to ParagraphMediaLoader.openDataSource for the held uri.
 */
public final class UriMediaSourceProvider implements DataSource.Factory {
    public final Uri uri;

    public UriMediaSourceProvider(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final DataSource createDataSource() {
        return ParagraphMediaLoader.openDataSource(this.uri);
    }
}
