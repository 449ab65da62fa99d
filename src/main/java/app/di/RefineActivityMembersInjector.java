/*
 * Declares the dagger.android injector for RefineActivity; its nested builder adds nothing beyond
 * AndroidInjector.Builder.
 */
package app.di;

import and.audm.filters.refine.RefineActivity;

import dagger.android.AndroidInjector;

public interface RefineActivityMembersInjector extends AndroidInjector<RefineActivity> {

  public abstract static class RefineActivitySubcomponentBuilder extends AndroidInjector.Builder<RefineActivity> {
  }
}
