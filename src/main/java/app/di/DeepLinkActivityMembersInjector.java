/*
 * Declares the dagger.android injector for DeepLinkActivity, with a nested builder subclass that
 * adds no members of its own.
 */
package app.di;

import and.audm.deep_link.DeepLinkActivity;

import dagger.android.AndroidInjector;

public interface DeepLinkActivityMembersInjector extends AndroidInjector<DeepLinkActivity> {

  public abstract static class DeepLinkActivitySubcomponentBuilder extends AndroidInjector.Builder<DeepLinkActivity> {
  }
}
