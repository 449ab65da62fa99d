/*
 * Runnable that ArticlePlayer.loadArticle stores as its pending action; when run at the player's
 * next ready state, it records the captured article id and auto-play flag as currently playing.
 */
package app.player;

public final class PlayerDeferredStart implements java.lang.Runnable {
    public final boolean autoPlay;
    public final java.lang.String articleId;
    public final ArticlePlayer player;

    public PlayerDeferredStart(ArticlePlayer articlePlayer, boolean autoPlay, java.lang.String articleId) {
        this.player = articlePlayer;
        this.autoPlay = autoPlay;
        this.articleId = articleId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArticlePlayer.setCurrentlyPlayingDeferred(this.player, this.autoPlay, this.articleId);
    }
}
