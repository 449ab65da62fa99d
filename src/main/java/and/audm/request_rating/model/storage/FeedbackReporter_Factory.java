package and.audm.request_rating.model.storage;

import and.audm.request_rating.model.network.ReportRatingsApiPerformer;

import jd.b_2;

import xe.a_2;

/**
 * Each get() yields a new FeedbackReporter and asks both providers again through provideInstance.
 */
public final class FeedbackReporter_Factory implements b_2<FeedbackReporter> {
  private final a_2<FeedbackSp> feedbackSpProvider;

  private final a_2<ReportRatingsApiPerformer> reportRatingsApiPerformerProvider;

  public FeedbackReporter_Factory(a_2<FeedbackSp> feedbackSpProvider,
      a_2<ReportRatingsApiPerformer> reportRatingsApiPerformerProvider) {
    this.feedbackSpProvider = feedbackSpProvider;
    this.reportRatingsApiPerformerProvider = reportRatingsApiPerformerProvider;
  }

  @Override
  public FeedbackReporter get() {
    return provideInstance(feedbackSpProvider, reportRatingsApiPerformerProvider);
  }

  public static FeedbackReporter_Factory create(a_2<FeedbackSp> feedbackSpProvider,
      a_2<ReportRatingsApiPerformer> reportRatingsApiPerformerProvider) {
    return new FeedbackReporter_Factory(feedbackSpProvider, reportRatingsApiPerformerProvider);
  }

  public static FeedbackReporter newFeedbackReporter(FeedbackSp feedbackSp,
      ReportRatingsApiPerformer reportRatingsApiPerformer) {
    return new FeedbackReporter(feedbackSp, reportRatingsApiPerformer);
  }

  public static FeedbackReporter provideInstance(a_2<FeedbackSp> feedbackSpProvider,
      a_2<ReportRatingsApiPerformer> reportRatingsApiPerformerProvider) {
    // FeedbackSp is fetched before the performer. Both are resolved at call time, not when the
    // factory is built.
    return new FeedbackReporter(feedbackSpProvider.get(), reportRatingsApiPerformerProvider.get());
  }
}
