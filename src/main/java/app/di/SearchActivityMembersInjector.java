/*
 * Declares the dagger.android injector for SearchActivity; its nested builder adds nothing beyond
 * AndroidInjector.Builder.
 */
package app.di;

import and.audm.search.view.SearchActivity;

import dagger.android.AndroidInjector;

public interface SearchActivityMembersInjector extends AndroidInjector<SearchActivity> {

  public abstract static class SearchActivitySubcomponentBuilder extends AndroidInjector.Builder<SearchActivity> {
  }
}
