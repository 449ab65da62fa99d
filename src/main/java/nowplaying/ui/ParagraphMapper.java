/*
 * RxJava Function that maps each PlayerParagraph to the result of the activity's static
 * mapParagraph. Only one shared INSTANCE exists, because the private constructor prevents any
 * other instance.
 */
package nowplaying.ui;

import and.audm.article.frontend_model.PlayerParagraph;
import and.audm.nowplaying.view.NowPlayingActivity;

import io.reactivex.functions.Function;

public final class ParagraphMapper implements Function {
    public static final ParagraphMapper INSTANCE = new ParagraphMapper();

    private ParagraphMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return NowPlayingActivity.mapParagraph((PlayerParagraph) obj);
    }
}
