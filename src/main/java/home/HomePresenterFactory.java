package home;

import app.playback.ArticleStore;
import app.article.playback.PlayerStateHolder;

/**
 * Builds a HomePresenter from the ArticleStore and PlayerStateHolder given by its two providers.
 */
public final class HomePresenterFactory implements jd.b_2<HomePresenter> {
  private final xe.a_2<ArticleStore> userProvider;

  private final xe.a_2<PlayerStateHolder> repositoryProvider;

  public HomePresenterFactory(xe.a_2<ArticleStore> userProvider,
      xe.a_2<PlayerStateHolder> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static HomePresenterFactory create(xe.a_2<ArticleStore> userProvider,
      xe.a_2<PlayerStateHolder> repositoryProvider) {
    return new HomePresenterFactory(userProvider, repositoryProvider);
  }

  public static HomePresenter provideInstance(xe.a_2<ArticleStore> userProvider,
      xe.a_2<PlayerStateHolder> repositoryProvider) {
    // Calls get() on both providers and makes a new HomePresenter on every call. No instance is
    // kept here.
    return new HomePresenter(userProvider.get(), repositoryProvider.get());
  }

  @Override
  public HomePresenter get() {
    return provideInstance(userProvider, repositoryProvider);
  }
}
