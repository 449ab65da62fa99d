/*
 * Returns, for each DeepLinkActivity, an injector that fills three members from the shared
 * DaggerAppComponent: the Dagger Android injector, an IntentRouter made by IntentRouterFactory
 * over the application provider, and the user session manager. Only the instance handed to inject
 * is filled; the activity given to create is not used.
 */
package app.di;

import and.audm.deep_link.DeepLinkActivity;
import app.core.IntentRouterFactory;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * Injects DeepLinkActivity (see DeepLinkActivityMembersInjector): its IntentRouter, through
 * deeplink.DeepLinkActivityInjector, and the session it checks.
 */
final class DeepLinkActivityInjector implements AndroidInjector.Factory<DeepLinkActivity> {
  private final DaggerAppComponent app;

  DeepLinkActivityInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<DeepLinkActivity> create(DeepLinkActivity activity) {
    return instance -> {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      deeplink.DeepLinkActivityInjector.injectDeepLinkDependency(instance,
          IntentRouterFactory.create(app.applicationProvider).get());
      instance.userSessionManager = app.userSessionManagerProvider.get();
    };
  }
}
