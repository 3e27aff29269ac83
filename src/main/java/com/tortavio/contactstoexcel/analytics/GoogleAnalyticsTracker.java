/*
 * Sends Google Analytics events through one tracker shared by the whole process, created lazily
 * from the context of the first event.
 */
package com.tortavio.contactstoexcel.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsTracker {
    // placeholder property id: the app's own one is not part of this code
    public static final String TRACKING_ID = "UA-0000000-0";
    public static Tracker tracker;

    /**
     * Synchronized so that two first events cannot both see a null tracker and create two
     * trackers. Later calls use their context for nothing.
     */
    public static synchronized void trackEvent(Context context, String category, String action, String label) {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(context).newTracker(TRACKING_ID);
        }
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }
}
