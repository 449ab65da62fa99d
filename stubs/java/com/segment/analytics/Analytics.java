/*
 * Stand-in for Segment's com.segment.analytics.Analytics client (the Segment Android library is not
 * served), with the members the app calls: the Builder (trackApplicationLifecycleEvents,
 * recordScreenViews, build), track, screen and identify. There is no Segment service to send to,
 * so each call is kept in memory, in order, as an Event; getEvents lets tests see what was sent.
 * The two builder options do their work through the Application's activity callbacks: lifecycle
 * events record "Application Opened" when an activity starts after none were started and
 * "Application Backgrounded" when the last one stops; screen views record a screen call, named after
 * the activity's label, for each activity started.
 */
package com.segment.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Analytics {
    private final List<Event> events = new ArrayList<>();
    private String userId;

    Analytics() {
    }

    public void track(String event, Properties properties) {
        record(new Event("track", event, properties));
    }

    public void screen(String name, Properties properties) {
        record(new Event("screen", name, properties));
    }

    /** Ties the events that follow to this user. */
    public void identify(String userId) {
        synchronized (events) {
            this.userId = userId;
        }
        record(new Event("identify", userId, null));
    }

    public List<Event> getEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    private void record(Event event) {
        synchronized (events) {
            event.userId = userId;
            events.add(event);
        }
    }

    /** One call made on the client: its type (track, screen or identify), name and properties. */
    public static final class Event {
        public final String type;
        public final String name;
        public final Properties properties;
        String userId;

        Event(String type, String name, Properties properties) {
            this.type = type;
            this.name = name;
            this.properties = new Properties();
            if (properties != null) {
                this.properties.putAll(properties);
            }
        }

        /** The user named by the last identify before this call, or null. */
        public String getUserId() {
            return userId;
        }
    }

    public static class Builder {
        private final Application application;
        private boolean trackLifecycle;
        private boolean recordScreens;

        public Builder(Context context, String writeKey) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            if (writeKey == null || writeKey.trim().isEmpty()) {
                throw new IllegalArgumentException("writeKey must not be null or empty.");
            }
            this.application = (Application) context.getApplicationContext();
        }

        public Builder trackApplicationLifecycleEvents() {
            trackLifecycle = true;
            return this;
        }

        public Builder recordScreenViews() {
            recordScreens = true;
            return this;
        }

        public Analytics build() {
            Analytics analytics = new Analytics();
            if (trackLifecycle || recordScreens) {
                application.registerActivityLifecycleCallbacks(
                        new ActivityTracker(analytics, trackLifecycle, recordScreens));
            }
            return analytics;
        }
    }

    private static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private final Analytics analytics;
        private final boolean trackLifecycle;
        private final boolean recordScreens;
        private int started;

        ActivityTracker(Analytics analytics, boolean trackLifecycle, boolean recordScreens) {
            this.analytics = analytics;
            this.trackLifecycle = trackLifecycle;
            this.recordScreens = recordScreens;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (trackLifecycle && started == 0) {
                analytics.track("Application Opened", new Properties());
            }
            started++;
            if (recordScreens) {
                analytics.screen(label(activity), new Properties());
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
            if (trackLifecycle && started == 0) {
                analytics.track("Application Backgrounded", new Properties());
            }
        }

        private static String label(Activity activity) {
            try {
                PackageManager packageManager = activity.getPackageManager();
                CharSequence label = packageManager
                        .getActivityInfo(activity.getComponentName(), 0)
                        .loadLabel(packageManager);
                if (label != null && label.length() > 0) {
                    return label.toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Not in the manifest: fall back to the class name.
            }
            return activity.getClass().getSimpleName();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
