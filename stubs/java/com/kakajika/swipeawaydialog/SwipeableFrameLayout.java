/*
 * Stand-in for the swipe-away dialog library's SwipeableFrameLayout (not served), as
 * app.discover3.DescriptionDialogFragment uses it: the frame put around a dialog's view. It shows
 * every touch to its SwipeDismissTouchListener first and takes the gesture from its children once
 * the listener starts a swipe, so the dialog can be swiped away from anywhere on it.
 */
package com.kakajika.swipeawaydialog;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeableFrameLayout extends FrameLayout {
    private SwipeDismissTouchListener swipeDismissTouchListener;

    public SwipeableFrameLayout(Context context) {
        super(context);
    }

    public void setSwipeDismissTouchListener(SwipeDismissTouchListener listener) {
        swipeDismissTouchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean swiping = swipeDismissTouchListener != null && swipeDismissTouchListener.onTouch(this, event);
        return swiping || super.onInterceptTouchEvent(event);
    }
}
