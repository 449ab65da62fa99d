/*
 * Supplies a BooleanRequester.Callback for Dagger by passing a PlaybackPrefs to
 * MainModule.provideSharedPrefsStore. Unlike the activity-based factories beside it, this one
 * depends on a PlaybackPrefs provider rather than on MainActivity.
 */
package app.di.main;

import app.callbacks.BooleanRequester;
import app.injection.PlaybackPrefs;

public final class ActivityStateFactory implements dagger.internal.Factory<BooleanRequester.Callback> {
  private final MainModule module;

  /**
   * Supplies the PlaybackPrefs handed to the module, fetched once per get call.
   */
  private final javax.inject.Provider<PlaybackPrefs> stateProvider;

  public ActivityStateFactory(MainModule module, javax.inject.Provider<PlaybackPrefs> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static ActivityStateFactory create(MainModule module,
      javax.inject.Provider<PlaybackPrefs> stateProvider) {
    return new ActivityStateFactory(module, stateProvider);
  }

  public static BooleanRequester.Callback provideInstance(MainModule module,
      javax.inject.Provider<PlaybackPrefs> stateProvider) {
    // stateProvider is resolved when the call is made, and this factory keeps no result.
    return proxyProvideActivityState(module, stateProvider.get());
  }

  public static BooleanRequester.Callback proxyProvideActivityState(MainModule instance,
      PlaybackPrefs state) {
    // checkNotNull throws NullPointerException with this message if provideSharedPrefsStore
    // returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSharedPrefsStore(state), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BooleanRequester.Callback get() {
    return provideInstance(module, stateProvider);
  }
}
