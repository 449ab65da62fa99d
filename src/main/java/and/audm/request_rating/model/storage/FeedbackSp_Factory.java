package and.audm.request_rating.model.storage;

import android.content.Context;

import jd.b_2;

import xe.a_2;

public final class FeedbackSp_Factory implements b_2<FeedbackSp> {
  private final a_2<Context> contextProvider;

  public FeedbackSp_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackSp get() {
    return provideInstance(contextProvider);
  }

  public static FeedbackSp_Factory create(a_2<Context> contextProvider) {
    return new FeedbackSp_Factory(contextProvider);
  }

  public static FeedbackSp newFeedbackSp(Context context) {
    return new FeedbackSp(context);
  }

  public static FeedbackSp provideInstance(a_2<Context> contextProvider) {
    // The Context is read from its provider on every call, not once at construction, and each call
    // makes a new FeedbackSp.
    return new FeedbackSp(contextProvider.get());
  }
}
