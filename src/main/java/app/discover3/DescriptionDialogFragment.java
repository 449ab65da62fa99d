/*
 * Shows a card's title, author, publication date, description and narrator in an alert dialog that
 * can be dismissed by swiping. newInstance packs the five strings into the fragment arguments, and
 * onCreateDialog reads them back under the same keys. On its first start as a dialog, onStart
 * wraps the dialog's content in a SwipeableFrameLayout and attaches a swipe listener. The
 * listener's callbacks decide whether a swipe may dismiss the dialog and then close it.
 */
package app.discover3;

import and.audm.R;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kakajika.swipeawaydialog.SwipeDismissTouchListener;
import com.kakajika.swipeawaydialog.SwipeableFrameLayout;

public class DescriptionDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Read by canDismiss together with isCancelable. This class never reassigns it, so swipes are
     * gated only by cancelability.
     */
    private boolean dismissable = true;
    /**
     * Passed to setTiltEnabled when the swipe listener is built. Changing it later has no effect
     * on a listener that already exists.
     */
    private boolean touchEnabled = true;
    private boolean overlayAdded = false;
    private SwipeDismissTouchListener swipeTouchListener = null;
    /**
     * The argument keys here must match the ones read in onCreateDialog. Any null string is stored
     * as is and later set as empty text.
     */
    public static DescriptionDialogFragment newInstance(String title, String author, String desc, String narratedBy, String pubDate) {

        DescriptionDialogFragment frag = new DescriptionDialogFragment();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("auth", author);
        args.putString("description", desc);
        args.putString("narrator", narratedBy);
        args.putString("published_date", pubDate);

        frag.setArguments(args);

        return frag;
    }

    /**
     * Returns false for both halves, so onDismiss always closes the fragment. A subclass can
     * override this to keep the dialog open after a swipe on one side.
     */
    public boolean allowsSwipeDismiss(boolean isBottomHemisphere) {
        return false;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onStart() {
        super.onStart();

        // Runs only once the dialog exists, because it needs the dialog's window. Without the
        // flag, each restart would wrap the content again in another frame.
        if (!overlayAdded && getShowsDialog()) {
            ViewGroup container = (ViewGroup) getDialog().getWindow().getDecorView();
            // The decor view's first child is the dialog content. It is detached and re-parented
            // under the swipeable frame so that touches on the content reach the swipe listener
            // first.
            View dialogView = container.getChildAt(0);
            container.removeView(dialogView);
            SwipeableFrameLayout outerView = new SwipeableFrameLayout(getActivity());
            outerView.addView(dialogView);
            container.addView(outerView);

            SwipeDismissTouchListener.DismissCallbacks callbacks = new SwipeDismissTouchListener.DismissCallbacks() {
                @Override
                public boolean canDismiss(Object token) {
                    return DescriptionDialogFragment.this.isCancelable() && dismissable;
                }

                @Override
                public void onDismiss(View view, boolean dismissRight, Object token) {
                    // dismissRight is passed as the hemisphere flag. With the current
                    // allowsSwipeDismiss, every completed swipe dismisses the dialog.
                    if (!allowsSwipeDismiss(dismissRight)) {
                        DescriptionDialogFragment.this.dismiss();
                    }
                }
            };

            swipeTouchListener = new SwipeDismissTouchListener(container, "layout", callbacks);
            swipeTouchListener.setTiltEnabled(touchEnabled);
            outerView.setSwipeDismissTouchListener(swipeTouchListener);
            outerView.setOnTouchListener(swipeTouchListener);
            // Making the frame clickable lets it keep receiving the full touch sequence, so a
            // swipe can be tracked past the first down event.
            outerView.setClickable(true);
            overlayAdded = true; // do not enqueue this listener twice
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // Requires the arguments set by newInstance. A fragment created any other way has no
        // arguments and fails here.
        String title = getArguments().getString("title");
        String auth = getArguments().getString("auth");
        String desc = getArguments().getString("description");
        String narrator = getArguments().getString("narrator");
        String pubDate = getArguments().getString("published_date");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        // Inflated with no parent, because the AlertDialog takes over the view through setView.
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.description_dialog_view, null);
        androidx.appcompat.app.AlertDialog dialog = builder.setView(view).create();

        ((TextView) view.findViewById(R.id.desc_title)).setText(title);
        ((TextView) view.findViewById(R.id.desc_author)).setText(auth);
        ((TextView) view.findViewById(R.id.desc_published_date)).setText(pubDate);
        ((TextView) view.findViewById(R.id.desc_desc)).setText(desc);
        ((TextView) view.findViewById(R.id.desc_narrator)).setText(getContext().getString(R.string.discover_narratedby, narrator));

        return dialog;
    }
}
