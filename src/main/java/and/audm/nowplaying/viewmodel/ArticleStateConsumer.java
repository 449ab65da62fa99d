/*
 * RxJava Consumer that fixes one Article and one PlayerState at construction, then, for each
 * PlayerController it receives, calls NowPlayingViewModel.seekArticle with all three.
 */
package and.audm.nowplaying.viewmodel;

import and.audm.article.frontend_model.Article;
import and.audm.player_shared.model.PlayerState;
import io.reactivex.functions.Consumer;
import app.player.PlayerController;

public final class ArticleStateConsumer implements Consumer {
  public ArticleStateConsumer(Article article, PlayerState state) {
    this.article = article;
    this.state = state;
  }

  @Override
  public final void accept(Object object) {
    NowPlayingViewModel.seekArticle(article, state, (PlayerController) object);
  }

  /**
   * Set once in the constructor; every accept call reuses this same article and state, so one
   * consumer serves one article.
   */
  public final Article article;

  public final PlayerState state;
}
