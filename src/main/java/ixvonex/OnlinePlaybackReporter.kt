/*
 * Reports playback events immediately by sending a "playback" track call to Segment analytics.
 */
package ixvonex

import app.playback2.PlaybackEvent
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class OnlinePlaybackReporter(private val mAnalytics: Analytics) : PlaybackEventReporter {

    override fun report(event: PlaybackEvent) {
        mAnalytics
            .track("playback", Properties().also {
                val eventMap = event.toCamelMap()
                // Copies every entry of the event's camel-case map into the Segment properties.
                eventMap.keys.forEach { key ->
                    it[key] = eventMap[key]
                }
            })
    }

    companion object
}
