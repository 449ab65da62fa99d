/*
 * Tick consumer handed to the audio-focus debouncer; it casts each value to Long and forwards it
 * to ArticlePlayer.tickProgressUnchecked, which publishes progress.
 */
package app.player;

public final class PlayerProgressConsumer implements io.reactivex.functions.Consumer {
    public final ArticlePlayer player;

    public PlayerProgressConsumer(ArticlePlayer articlePlayer) {
        this.player = articlePlayer;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ArticlePlayer.tickProgressUnchecked(this.player, (Long) obj);
    }
}
