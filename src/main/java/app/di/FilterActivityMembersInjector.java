/*
 * Declares the dagger.android injector for FilterActivity; its nested builder adds nothing beyond
 * AndroidInjector.Builder.
 */
package app.di;

import and.audm.filters.mvvm.FilterActivity;

import dagger.android.AndroidInjector;

public interface FilterActivityMembersInjector extends AndroidInjector<FilterActivity> {

  public abstract static class FilterActivitySubcomponentBuilder extends AndroidInjector.Builder<FilterActivity> {
  }
}
