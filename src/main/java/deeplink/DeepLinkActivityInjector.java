/*
 * Gives a DeepLinkActivity the app's IntentRouter by assigning it straight into the activity's
 * field.
 */
package deeplink;

import and.audm.deep_link.DeepLinkActivity;

import app.core.IntentRouter;

public final class DeepLinkActivityInjector {
  public static void injectDeepLinkDependency(
      DeepLinkActivity instance,
      IntentRouter appRouter) {
    instance.intentRouter = appRouter;
  }
}
