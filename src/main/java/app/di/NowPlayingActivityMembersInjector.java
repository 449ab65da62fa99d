/*
 * Declares the dagger.android injector for NowPlayingActivity, with a nested builder that adds no
 * members of its own.
 */
package app.di;

import and.audm.nowplaying.view.NowPlayingActivity;

import dagger.android.AndroidInjector;

public interface NowPlayingActivityMembersInjector extends AndroidInjector<NowPlayingActivity> {

  public abstract static class NowPlayingActivitySubcomponentBuilder extends AndroidInjector.Builder<NowPlayingActivity> {
  }
}
