/*
 * Shows a small popout menu for one article, with a queue-toggle item, a play-next item, a
 * triangle pointer and a divider, and routes every click through a PopoutInteractor. Call
 * initialize once to inflate the layout and keep the interactor. Then call
 * setCurrentArticleAndUpdate to bind an article. Each click handler asks the interactor to change
 * state and then rebinds the same article, so labels, icon and visibility are always recomputed
 * from the interactor rather than kept locally.
 */
package and.audm.discover.popout;

import and.audm.R;
import and.audm.discover.popout.model.DiscoverPopoutClick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import popout.PopoutInteractor;

public class DiscoverPopoutView extends FrameLayout {

    private TextView topText;
    private TextView bottomText;
    private View triangle;
    private View divider;
    private ImageView queueModifierIcon;
    private View queueModifierLayout;

    /**
     * Null until initialize runs, so every other method requires initialize to have been called
     * first.
     */
    private PopoutInteractor interactor;

    private View.OnClickListener createClickListener(DiscoverPopoutClick.Type clickType, String articleId) {
        return view -> onActionClicked(clickType, articleId, view);
    }

    /**
     * Records the click first, then calls setInQueue(articleId, false) and rebinds, which
     * re-evaluates shouldShow and so may hide the menu.
     */
    private void onActionClicked(DiscoverPopoutClick.Type clickType, String articleId, View view) {
        interactor.track(new DiscoverPopoutClick(clickType, articleId));
        interactor.setInQueue(articleId, false);
        setCurrentArticleAndUpdate(articleId);
    }

    private void onQueueModifierClicked(String articleId, View view) {
        // The hidden state of topText stands for the current state: a hidden menu passes true and
        // a shown one passes false, so each click flips it.
        final boolean desiredIsInQueue = topText.getVisibility() == View.GONE;
        interactor.setInQueue(articleId, desiredIsInQueue);
        setCurrentArticleAndUpdate(articleId);
    }

    /**
     * Returns false without touching the interactor when the menu is already hidden; otherwise it
     * calls setInQueue(articleId, false), rebinds, and reports true.
     */
    public boolean dismissIfVisible(String articleId) {
        if(topText.getVisibility() == View.GONE) {
            return false;
        } else {
            interactor.setInQueue(articleId, false);
            setCurrentArticleAndUpdate(articleId);
            return true;
        }
    }

    public DiscoverPopoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void initialize(PopoutInteractor interactor) {
        inflate(getContext(), R.layout.discover_menu_popout_view, this);
        topText = findViewById(R.id.discover_menu_top);
        bottomText = findViewById(R.id.discover_menu_bottom);
        triangle = findViewById(R.id.triangle);
        divider = findViewById(R.id.discover_dividerx);
        queueModifierIcon = findViewById(R.id.discover_queue_modifier);
        queueModifierLayout = findViewById(R.id.discover_queue_modifier_layout);
        this.interactor = interactor;
    }

    /**
     * Listeners are rebuilt on each call so they capture this article, and the ADD or REMOVE type
     * is fixed at bind time; a queue change made elsewhere is only reflected after another call
     * here.
     */
    public void setCurrentArticleAndUpdate(String currentArticle) {
        bottomText.setOnClickListener(createClickListener(DiscoverPopoutClick.Type.PLAY_NEXT, currentArticle));

        final DiscoverPopoutClick.Type desiredToggleType = interactor.isInQueue(currentArticle) ?
            DiscoverPopoutClick.Type.REMOVE : DiscoverPopoutClick.Type.ADD;
        topText.setOnClickListener(createClickListener(desiredToggleType, currentArticle));
        queueModifierLayout.setOnClickListener(view -> onQueueModifierClicked(currentArticle, view));
        queueModifierIcon.setImageResource(interactor.isInQueue(currentArticle) ? R.drawable.discover_check : R.drawable.discover_add);
        topText.setText(interactor.isInQueue(currentArticle) ? R.string.discover_menu_rm : R.string.discover_menu_add);
        topText.setVisibility(interactor.shouldShow(currentArticle) ? View.VISIBLE : View.GONE);
        bottomText.setVisibility(interactor.shouldShow(currentArticle) ? View.VISIBLE : View.GONE);
        // The triangle uses INVISIBLE rather than GONE, so it keeps its layout space while hidden;
        // the other three views collapse.
        triangle.setVisibility(interactor.shouldShow(currentArticle) ? View.VISIBLE : View.INVISIBLE);
        divider.setVisibility(interactor.shouldShow(currentArticle) ? View.VISIBLE : View.GONE);
    }

}
