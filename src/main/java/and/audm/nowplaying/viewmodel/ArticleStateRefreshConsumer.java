/*
 * RxJava Consumer with the same shape as ArticleStateConsumer, but each received PlayerController
 * is passed with the fixed Article and PlayerState to NowPlayingViewModel.resumeArticle.
 */
package and.audm.nowplaying.viewmodel;

import and.audm.article.frontend_model.Article;
import and.audm.player_shared.model.PlayerState;
import io.reactivex.functions.Consumer;
import app.player.PlayerController;

public final class ArticleStateRefreshConsumer implements Consumer {
  public ArticleStateRefreshConsumer(Article article, PlayerState state) {
    this.article = article;
    this.state = state;
  }

  @Override
  public final void accept(Object object) {
    NowPlayingViewModel.resumeArticle(article, state, (PlayerController) object);
  }

  /**
   * Captured at construction and final, so every controller this consumer receives is handed the
   * same article and state.
   */
  public final Article article;

  public final PlayerState state;
}
