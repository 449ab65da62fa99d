/*
 * Declares the dagger.android injector for MainActivity; its nested builder adds nothing beyond
 * AndroidInjector.Builder.
 */
package app.di;

import and.audm.main.view.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivityMembersInjector extends AndroidInjector<MainActivity> {

  public abstract static class MainActivitySubcomponentBuilder extends AndroidInjector.Builder<MainActivity> {
  }
}
