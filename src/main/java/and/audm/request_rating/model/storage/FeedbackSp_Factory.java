/*
 * Supplies FeedbackSp instances from an Android Context provider, reading the Context only when
 * get or provideInstance runs, never when the factory is built.
 */
package and.audm.request_rating.model.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackSp_Factory implements Factory<FeedbackSp> {
  private final Provider<Context> contextProvider;

  public FeedbackSp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackSp get() {
    return provideInstance(contextProvider);
  }

  public static FeedbackSp_Factory create(Provider<Context> contextProvider) {
    return new FeedbackSp_Factory(contextProvider);
  }

  public static FeedbackSp newFeedbackSp(Context context) {
    return new FeedbackSp(context);
  }

  /**
   * Builds a new FeedbackSp on each call around the Context the provider returns at that moment.
   */
  public static FeedbackSp provideInstance(Provider<Context> contextProvider) {
    return new FeedbackSp(contextProvider.get());
  }
}
