/*
 * Supplies FeedbackReporter instances from a FeedbackSp provider and a ReportRatingsApiPerformer
 * provider. get resolves both on every call, so each reporter receives whatever the providers
 * return at that moment. newFeedbackReporter takes ready objects instead.
 */
package and.audm.request_rating.model.storage;

import and.audm.request_rating.model.network.ReportRatingsApiPerformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackReporter_Factory implements Factory<FeedbackReporter> {
  private final Provider<FeedbackSp> feedbackSpProvider;

  private final Provider<ReportRatingsApiPerformer> reportRatingsApiPerformerProvider;

  public FeedbackReporter_Factory(Provider<FeedbackSp> feedbackSpProvider,
      Provider<ReportRatingsApiPerformer> reportRatingsApiPerformerProvider) {
    this.feedbackSpProvider = feedbackSpProvider;
    this.reportRatingsApiPerformerProvider = reportRatingsApiPerformerProvider;
  }

  /**
   * Delegates to provideInstance; nothing is cached, so repeated calls build separate reporters.
   */
  @Override
  public FeedbackReporter get() {
    return provideInstance(feedbackSpProvider, reportRatingsApiPerformerProvider);
  }

  public static FeedbackReporter_Factory create(Provider<FeedbackSp> feedbackSpProvider,
      Provider<ReportRatingsApiPerformer> reportRatingsApiPerformerProvider) {
    return new FeedbackReporter_Factory(feedbackSpProvider, reportRatingsApiPerformerProvider);
  }

  public static FeedbackReporter newFeedbackReporter(FeedbackSp feedbackSp,
      ReportRatingsApiPerformer reportRatingsApiPerformer) {
    return new FeedbackReporter(feedbackSp, reportRatingsApiPerformer);
  }

  /**
   * FeedbackSp is fetched before the performer, following Java's left-to-right argument order, and
   * both go to the constructor positionally.
   */
  public static FeedbackReporter provideInstance(Provider<FeedbackSp> feedbackSpProvider,
      Provider<ReportRatingsApiPerformer> reportRatingsApiPerformerProvider) {
    return new FeedbackReporter(feedbackSpProvider.get(), reportRatingsApiPerformerProvider.get());
  }
}
