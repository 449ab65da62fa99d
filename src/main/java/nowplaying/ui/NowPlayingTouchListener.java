/*
 * Delegates touch events to the activity's static handleTouch and returns its boolean unchanged,
 * so whether the event counts as consumed is decided entirely there.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import android.view.MotionEvent;
import android.view.View;

public final class NowPlayingTouchListener implements View.OnTouchListener {
    public final NowPlayingActivity activity;

    public NowPlayingTouchListener(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return NowPlayingActivity.handleTouch(this.activity, view, motionEvent);
    }
}
