/*
 * Supplies a PowerManager.WakeLock from AppModule.provideWakeLock, built over the PowerManager
 * that powerManagerProvider returns, the same type PowerManagerFactory produces. get() runs
 * provideFromProvider and then provideChecked, resolving the PowerManager on each call. The class
 * keeps no wake lock, so each get() calls provideWakeLock again.
 */
package app.di;

import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WakeLockFactory implements Factory<PowerManager.WakeLock> {
  private final AppModule module;

  private final Provider<PowerManager> powerManagerProvider;

  public WakeLockFactory(AppModule module, Provider<PowerManager> powerManagerProvider) {
    this.module = module;
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public PowerManager.WakeLock get() {
    return provideFromProvider(module, powerManagerProvider);
  }

  public static WakeLockFactory create(AppModule module,
      Provider<PowerManager> powerManagerProvider) {
    return new WakeLockFactory(module, powerManagerProvider);
  }

  public static PowerManager.WakeLock provideFromProvider(AppModule module,
      Provider<PowerManager> powerManagerProvider) {
    return provideChecked(module, powerManagerProvider.get());
  }

  public static PowerManager.WakeLock provideChecked(AppModule module, PowerManager powerManager) {
    // A null WakeLock from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideWakeLock(powerManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
