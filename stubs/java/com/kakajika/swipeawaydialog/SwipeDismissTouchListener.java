/*
 * Stand-in for the swipe-away dialog library's SwipeDismissTouchListener (not served), as
 * app.discover3.DescriptionDialogFragment uses it: a touch listener that lets the user drag a view
 * sideways and, past half its width or after a quick fling, slides it out and tells the callbacks
 * it was dismissed (and to which side); a shorter drag springs back. While dragged, the view fades
 * and, if tilt is enabled, leans in the direction of the drag. The callbacks decide at each touch
 * whether a swipe may start.
 */
package com.kakajika.swipeawaydialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tracks one gesture at a time: on down, a VelocityTracker is taken only if canDismiss allows, and
 * without it every later event is ignored. A move becomes a swipe once the horizontal drag passes
 * the touch slop and the vertical drag stays under half the horizontal one; from then the view
 * follows the finger, fading and, with tilt on, leaning. On up, a drag past half the width or a
 * fast horizontal fling in the drag's direction slides the view out and calls onDismiss when the
 * animation ends. Otherwise, or on cancel, the view springs back, and reset recycles the tracker.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {
    private static final float MAX_TILT_DEGREES = 20f;

    private final View view;
    private final Object token;
    private final DismissCallbacks callbacks;
    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final long animationTime;
    private boolean tiltEnabled = true;

    private float downX;
    private float downY;
    private boolean swiping;
    private int swipingSlop;
    private VelocityTracker velocityTracker;

    /** What the owner of the swiped view decides and hears. */
    public interface DismissCallbacks {
        /** Whether a swipe may start now. */
        boolean canDismiss(Object token);

        /** The view was swiped away, to the right if dismissRight. */
        void onDismiss(View view, boolean dismissRight, Object token);
    }

    public SwipeDismissTouchListener(View view, Object token, DismissCallbacks callbacks) {
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        this.view = view;
        this.token = token;
        this.callbacks = callbacks;
        this.slop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.animationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /** Whether the view leans while dragged. */
    public void setTiltEnabled(boolean tiltEnabled) {
        this.tiltEnabled = tiltEnabled;
    }

    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        int width = Math.max(view.getWidth(), 1);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                if (callbacks.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                }
                return false;

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    return false;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;
                if (!swiping && Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    swipingSlop = deltaX > 0 ? slop : -slop;
                    touched.getParent().requestDisallowInterceptTouchEvent(true);
                    // Cancel the children's own handling of this gesture.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    touched.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    view.setTranslationX(deltaX - swipingSlop);
                    float fraction = Math.min(1f, Math.abs(deltaX) / width);
                    view.setAlpha(Math.max(0f, 1f - fraction));
                    if (tiltEnabled) {
                        view.setRotation(MAX_TILT_DEGREES * deltaX / width);
                    }
                    return true;
                }
                return false;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    return false;
                }
                float deltaX = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                if (Math.abs(deltaX) > width / 2f && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (swiping && absVelocityX >= minFlingVelocity && absVelocityY < absVelocityX
                        && (velocityX < 0) == (deltaX < 0)) {
                    dismiss = true;
                    dismissRight = velocityX > 0;
                }
                if (dismiss) {
                    final boolean toRight = dismissRight;
                    view.animate()
                            .translationX(toRight ? width : -width)
                            .rotation(tiltEnabled ? (toRight ? MAX_TILT_DEGREES : -MAX_TILT_DEGREES) : 0f)
                            .alpha(0f)
                            .setDuration(animationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    callbacks.onDismiss(view, toRight, token);
                                }
                            });
                } else if (swiping) {
                    springBack();
                }
                reset();
                return dismiss;
            }

            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    springBack();
                    reset();
                }
                return false;

            default:
                return false;
        }
    }

    private void springBack() {
        view.animate()
                .translationX(0)
                .rotation(0)
                .alpha(1)
                .setDuration(animationTime)
                .setListener(null);
    }

    private void reset() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        downX = 0;
        downY = 0;
        swiping = false;
    }
}
