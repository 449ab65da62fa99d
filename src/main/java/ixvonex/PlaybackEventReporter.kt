/*
 * Common contract for the online and offline playback event sinks.
 */
package ixvonex

import app.playback2.PlaybackEvent

interface PlaybackEventReporter {
    fun report(playbackEvent: PlaybackEvent)
}
