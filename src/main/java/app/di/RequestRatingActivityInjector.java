/*
 * Builds the rating screen's view model factory on each injection. One FeedbackSp over the
 * application context is both handed to the factory and wrapped by the FeedbackReporter, so the
 * reporter sends through the ratings API the same store the screen writes to, using the user
 * session and schedulers.
 */
package app.di;

import and.audm.request_rating.model.network.ReportRatingsApiPerformer;
import and.audm.request_rating.model.storage.FeedbackReporter;
import and.audm.request_rating.model.storage.FeedbackSp;
import and.audm.request_rating.view.RequestRatingActivity;
import app.ratingrequest.RatingPreferences;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import rating.request.RatingViewModelFactory;

/**
 * Injects RequestRatingActivity (see RequestRatingActivityMembersInjector): its view model
 * factory, with the activity as its countdown and store-page policies and the feedback store
 * whose rating goes to the backend.
 */
final class RequestRatingActivityInjector implements AndroidInjector.Factory<RequestRatingActivity> {
  private final DaggerAppComponent app;

  RequestRatingActivityInjector(DaggerAppComponent app) {
    this.app = app;
  }

  @Override
  public AndroidInjector<RequestRatingActivity> create(RequestRatingActivity activity) {
    return instance -> {
      FeedbackSp feedbackSp = new FeedbackSp(app.application);
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, app.androidInjector);
      // The activity fills both of the first two parameters, and RatingPreferences also reads from
      // the application context.
      instance.requestRatingViewModelFactory = new RatingViewModelFactory(instance, instance, feedbackSp,
          new FeedbackReporter(feedbackSp, new ReportRatingsApiPerformer(
              app.networkModule.provideReportRatingsApi(app.retrofitBuilderProvider.get(),
                  app.baseUrlProvider.get(), app.okHttpClientBuilderProvider.get()),
              app.userSessionManagerProvider.get(), app.schedulersFacadeProvider.get())),
          new RatingPreferences(app.application));
    };
  }
}
