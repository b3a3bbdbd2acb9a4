/*
 * Plays the host's role. It opens an activity from a view intent and publishes it as
 * UnityPlayer.currentActivity, then calls Analytics: Initialize, then CheckCampaign, then
 * ReportScreen for each screen. The tests reuse run, and start lets a run be driven from system
 * properties.
 */
package com.galrivel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: does Unity's part. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    static Activity run(String link, String... screens) {
        // A null link gives an intent with no data, so there is no campaign URL to read.
        Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class, intent).setup().get();
        Analytics.Initialize();
        Analytics.CheckCampaign();
        for (String screen : screens) {
            Analytics.ReportScreen(screen);
        }
        return UnityPlayer.currentActivity;
    }

    @Test
    public void start() {
        // Without properties, link is null and the single screen Menu is reported; screens are
        // comma-separated, so "A,B" reports two.
        run(System.getProperty("link"), System.getProperty("screens", "Menu").split(","));
    }
}
