/*
 * Dagger factory that builds a HomePresenter from an ArticleStore and a PlayerStateHolder, each
 * taken from a provider. get() goes through provideInstance, which pulls one value from each
 * provider and builds a new presenter on every call, so any sharing or scoping must come from
 * whatever wraps this factory.
 */
package home;

import app.playback.ArticleStore;
import app.article.playback.PlayerStateHolder;

public final class HomePresenterFactory implements dagger.internal.Factory<HomePresenter> {
  private final javax.inject.Provider<ArticleStore> userProvider;

  private final javax.inject.Provider<PlayerStateHolder> repositoryProvider;

  public HomePresenterFactory(javax.inject.Provider<ArticleStore> userProvider,
      javax.inject.Provider<PlayerStateHolder> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static HomePresenterFactory create(javax.inject.Provider<ArticleStore> userProvider,
      javax.inject.Provider<PlayerStateHolder> repositoryProvider) {
    return new HomePresenterFactory(userProvider, repositoryProvider);
  }

  public static HomePresenter provideInstance(javax.inject.Provider<ArticleStore> userProvider,
      javax.inject.Provider<PlayerStateHolder> repositoryProvider) {
    // userProvider supplies the first constructor argument, the ArticleStore, and
    // repositoryProvider supplies the second, the PlayerStateHolder; swapping them will not
    // compile, because the types differ.
    return new HomePresenter(userProvider.get(), repositoryProvider.get());
  }

  @Override
  public HomePresenter get() {
    return provideInstance(userProvider, repositoryProvider);
  }
}
