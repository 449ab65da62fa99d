/*
 * A Picasso.Listener that passes each failed load's Picasso, Uri and exception to the static
 * AppModule.logPicassoFailure; the private constructor makes INSTANCE the sole instance.
 */
package app.di;

import android.net.Uri;

import com.squareup.picasso.Picasso;

public final class LoadFailureHandler implements Picasso.Listener {
  public static final LoadFailureHandler INSTANCE = new LoadFailureHandler();

  private LoadFailureHandler() {
  }

  @Override
  public final void onImageLoadFailed(Picasso picasso, Uri uri,
      Exception exception) {
    AppModule.logPicassoFailure(picasso, uri, exception);
  }
}
