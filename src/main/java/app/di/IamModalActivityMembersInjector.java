/*
 * Declares the dagger.android injector for IamModalActivity; its nested builder adds nothing
 * beyond AndroidInjector.Builder.
 */
package app.di;

import and.audm.iam.view.IamModalActivity;

import dagger.android.AndroidInjector;

public interface IamModalActivityMembersInjector extends AndroidInjector<IamModalActivity> {

  public abstract static class IamModalActivitySubcomponentBuilder extends AndroidInjector.Builder<IamModalActivity> {
  }
}
