package app.di;

import app.tabs.TabsFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects TabsFragment, the QUEUE tab: only the android injector its two pages are injected
 * through.
 */
final class TabsFragmentInjector implements AndroidInjector.Factory<TabsFragment> {
  private final DaggerAppComponent app;

  TabsFragmentInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<TabsFragment> create(TabsFragment fragment) {
    return instance -> DaggerFragment_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
  }
}
