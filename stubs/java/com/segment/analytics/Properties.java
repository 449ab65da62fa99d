/*
 * Stand-in for Segment's com.segment.analytics.Properties (the Segment Android library is not
 * served): the map of properties sent with a track or screen call. The app fills it with putValue
 * and with map writes (Kotlin's properties[key] = value).
 */
package com.segment.analytics;

import java.util.LinkedHashMap;

public class Properties extends LinkedHashMap<String, Object> {
    /** Puts one property and returns this map, so calls chain. */
    public Properties putValue(String key, Object value) {
        put(key, value);
        return this;
    }
}
