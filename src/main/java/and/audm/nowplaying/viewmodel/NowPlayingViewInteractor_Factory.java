/*
 * Dagger factory that returns one shared factory instance but builds a new
 * NowPlayingViewInteractor on every get() call, so each injection site receives its own interactor
 * and its own stream.
 */
package and.audm.nowplaying.viewmodel;

import dagger.internal.Factory;

public final class NowPlayingViewInteractor_Factory implements Factory<NowPlayingViewInteractor> {
  private static final NowPlayingViewInteractor_Factory INSTANCE = new NowPlayingViewInteractor_Factory();

  @Override
  public NowPlayingViewInteractor get() {
    return provideInstance();
  }

  public static NowPlayingViewInteractor_Factory create() {
    return INSTANCE;
  }

  public static NowPlayingViewInteractor provideInstance() {
    return new NowPlayingViewInteractor();
  }

  public static NowPlayingViewInteractor newNowPlayingViewInteractor() {
    return new NowPlayingViewInteractor();
  }
}
