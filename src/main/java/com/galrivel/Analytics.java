package com.galrivel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.unity3d.player.UnityPlayer;

import java.util.Map;

public class Analytics {

    // The Google Analytics property id of the app.
    private static final String GA_PROPERTY_ID = "UA-00000000-0";

    // Screen label set when the initial screen of the app appears.
    private static final String SCREEN_LABEL = "Initial Screen";

    // The campaign data keys for INTENT referrals.
    private static final String CAMPAIGN_SOURCE_PARAM = "utm_source";

    private static Activity _activity;

    static Tracker mTracker;

    public static Activity GetActivity() {
        return _activity;
    }

    /** Initialize Google Analytics with the current Unity activity. */
    public static void Initialize() {
        Initialize(UnityPlayer.currentActivity);
    }

    /**
     * Sets the activity and tracker that CheckCampaign uses.
     */
    public static void Initialize(Activity activity) {
        _activity = activity;

        // Get the Google Analytics tracker for the app.
        mTracker =
                GoogleAnalytics.getInstance(_activity)
                        .getTracker(GA_PROPERTY_ID);
    }

    /**
     * Initialize must run first, since this reads mTracker and _activity.
     */
    public static void CheckCampaign() {
        // Set the screen label for the first app screen.
        mTracker.set("&cd", SCREEN_LABEL);

        // Get the intent that started this Activity.
        Intent intent = _activity.getIntent();
        // Get the campaign data from the INTENT that started this activity.
        Uri data = intent.getData();
        // Send a screen view, including campaign data.
        mTracker.send(MapBuilder.createAppView().setAll(getReferrerMapFromUri(data)).build());
    }

    /** Convert URI query params to a Map, for use in MapBuilder.setAll */
    static Map<String, String> getReferrerMapFromUri(Uri data) {
        MapBuilder paramMap = new MapBuilder();

        // If no data, bail.
        if (data == null) {
            // With no launch data the map is empty, so the screen view goes out without campaign
            // fields.
            return paramMap.build();
        }
        // Possible utm_ campaign tracking parameters must be converted from URI format to
        // a Map of utm_ parameters.

        // Treat the utm_source parameter as required for campaign parameters.
        if (data.getQueryParameter(CAMPAIGN_SOURCE_PARAM) != null) {
            // Only a URI with utm_source counts as a campaign link, and then the whole URI is
            // parsed for its utm_ values.
            paramMap.setCampaignParamsFromUrl(data.toString());
        } else if (data.getAuthority() != null) {
            // Create a referral source from the referrer URI.
            paramMap.set("&cm", "referral");
            paramMap.set("&cs", data.getAuthority());
        }
        return paramMap.build();
    }

    public static void ReportScreen(String pScreen) {
        // This uses the EasyTracker instance, not mTracker.
        Tracker easyTracker = EasyTracker.getInstance(_activity);
        // The screen name set here applies to the next hit sent by this tracker, so the view below
        // carries it.
        easyTracker.set("&cd", pScreen);
        easyTracker.send(MapBuilder.createAppView().build());
    }
}
