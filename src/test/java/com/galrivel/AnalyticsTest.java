/*
 * Checks the hits Analytics produces by reading what the stub Tracker logs under GAV3, with every
 * test driving the flow through UnityExample.run. Each expected string is a TreeMap's text, so its
 * keys appear in sorted order. Robolectric clears the log between tests, so hit indexes start at 0
 * in each test.
 */
package com.galrivel;

import static org.junit.Assert.*;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * Throws if fewer than index + 1 hits were logged.
     */
    private static String hit(int index) {
        return ShadowLog.getLogsForTag("GAV3").get(index).msg;
    }

    @Test
    public void initializeAndCheckCampaign() {
        assertSame(UnityExample.run("http://a.com/?utm_source=news&utm_campaign=winter"), Analytics.GetActivity());
        assertEquals("{&cd=Initial Screen, &cn=winter, &cs=news, &t=appview, &tid=UA-00000000-0}", hit(0));
    }

    @Test
    public void reportScreen() {
        UnityExample.run(null, "Level1");
        // This reads index 1 because one hit is logged before ReportScreen, even when there is no
        // link.
        assertEquals("{&cd=Level1, &t=appview}", hit(1));
    }

    @Test
    public void referrerMapFromUri() {
        assertEquals(Map.of("&cm", "referral", "&cs", "a.com"), Analytics.getReferrerMapFromUri(Uri.parse("http://a.com/x")));
        // The http link yields a referral with the host as source, while the custom scheme and
        // null both expect an empty map.
        assertEquals(Map.of(), Analytics.getReferrerMapFromUri(Uri.parse("galrivel:/open")));
        assertEquals(Map.of(), Analytics.getReferrerMapFromUri(null));
    }
}
