// Stand-in for Google Analytics v3's GoogleAnalytics.
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {
    /**
     * Returns a new instance on each call, unlike the real singleton.
     */
    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public Tracker getTracker(String trackingId) {
        Tracker tracker = new Tracker();
        tracker.set("&tid", trackingId);
        return tracker;
    }
}
