/*
 * Returns, for each IamModalActivity, an injector that sets two fields through
 * ModalActivityFields. One is a modal view model factory whose helper and view model come from
 * IamModalProvider with the activity passed in, plus analytics and a modal timestamp store; the
 * other is the app's Picasso.
 */
package app.di;

import and.audm.iam.model.TimestampModalDataSource;
import and.audm.iam.view.IamModalActivity;
import app.analytics.di.SegmentAnalyticsReporter;
import app.iam.IamModalHelperFactory;
import app.iam.IamModalProvider;
import app.iam.IamModalViewModelFactory;
import app.iam.modal.ModalActivityFields;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * Injects IamModalActivity (see IamModalActivityMembersInjector): its view model factory, from
 * app.iam.IamModalProvider, which binds the activity as its IamModalView and LogSink, and the
 * app's Picasso for the message's image.
 */
final class IamModalActivityInjector implements AndroidInjector.Factory<IamModalActivity> {
  private final DaggerAppComponent app;

  IamModalActivityInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<IamModalActivity> create(IamModalActivity activity) {
    return instance -> {
      // A new IamModalProvider is made per injection; both of its proxy calls below receive the
      // injected instance.
      IamModalProvider module = new IamModalProvider();
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      // The timestamp store is built on the application context, not on the activity.
      ModalActivityFields.setInteractor(instance, new app.iam.modal.IamModalViewModelFactory(
          IamModalHelperFactory.proxyProvideHelper(module, instance),
          IamModalViewModelFactory.proxyProvideViewModel(module, instance),
          new SegmentAnalyticsReporter(app.analyticsProvider.get(), new AppModule().provideStoragePermission()),
          new TimestampModalDataSource(app.application)));
      ModalActivityFields.setPresenter(instance, app.picassoProvider.get());
    };
  }
}
