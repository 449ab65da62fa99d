/*
 * Declares the dagger.android injector for RequestRatingActivity, with a nested abstract builder
 * that adds no members of its own.
 */
package app.di;

import and.audm.request_rating.view.RequestRatingActivity;

import dagger.android.AndroidInjector;

public interface RequestRatingActivityMembersInjector extends AndroidInjector<RequestRatingActivity> {

  public abstract static class RequestRatingActivitySubcomponentBuilder extends AndroidInjector.Builder<RequestRatingActivity> {
  }
}
