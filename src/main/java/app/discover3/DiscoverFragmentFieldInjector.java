/*
 * Static setters that assign DiscoverFragment's six package-private dependency fields from outside
 * the class. Each setter overwrites its field as given, without checks. The view model factory
 * must be set before onCreate, and the other five before onCreateView passes them to
 * DiscoverAdapter.
 */
package app.discover3;

import and.audm.discover.viewmodel.DiscoverViewModelFactory;
import app.auth.DownloadHelper;
import app.core.PlaceholderDrawableProvider;
import popout.PopoutInteractor;
import app.playback.ArticleStore;
import com.squareup.picasso.Picasso;

public final class DiscoverFragmentFieldInjector {
    public static void setAnalytics(DiscoverFragment instance, PopoutInteractor value) {
        instance.analytics = value;
    }

    public static void setDataAccess(DiscoverFragment instance, Picasso value) {
        instance.dataAccess = value;
    }

    public static void setDownloadHelper(DiscoverFragment instance, DownloadHelper value) {
        instance.downloadHelper = value;
    }

    public static void setNavigator(DiscoverFragment instance, PlaceholderDrawableProvider value) {
        instance.navigator = value;
    }

    public static void setPlaybackHelper(DiscoverFragment instance, ArticleStore value) {
        instance.playbackHelper = value;
    }

    public static void setViewModelFactory(DiscoverFragment instance, DiscoverViewModelFactory value) {
        instance.viewModelFactory = value;
    }
}
