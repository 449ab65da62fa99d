/*
 * Adapts a NowPlayingActivity to the narrower interfaces its collaborators depend on. Each
 * provider returns the same activity instance typed as one of those interfaces.
 */
package app.activity.modules

import and.audm.nowplaying.view.NowPlayingActivity
import android.app.Activity
import app.start.StartModeProvider
import nowplaying.ui.CanFinish
import nowplaying.ui.CanShowAlarm

class NowPlayingActivityModule {

    /**
     * Casts, so passing any Activity other than a NowPlayingActivity throws ClassCastException.
     */
    fun providePlayerPresenter(activity: Activity): CanFinish {
        return activity as NowPlayingActivity
    }

    fun provideQueuePresenter(activity: Activity): StartModeProvider {
        return activity as NowPlayingActivity
    }

    fun provideControlsPresenter(activity: Activity): CanShowAlarm {
        return activity as NowPlayingActivity
    }

    fun provideActivity(activity: NowPlayingActivity): Activity {
        return activity
    }
}
