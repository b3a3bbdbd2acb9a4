// Stand-in for Google Analytics v3's MapBuilder.
package com.google.analytics.tracking.android;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {
    private final Map<String, String> map = new HashMap<>();

    public static MapBuilder createAppView() {
        return new MapBuilder().set("&t", "appview");
    }

    public MapBuilder set(String key, String value) {
        map.put(key, value);
        return this;
    }

    public MapBuilder setAll(Map<String, String> params) {
        map.putAll(params);
        return this;
    }

    /**
     * Reads only these five utm_ parameters; the real method also takes gclid.
     */
    public MapBuilder setCampaignParamsFromUrl(String url) {
        Uri uri = Uri.parse(url);
        String[] fields = {"source", "&cs", "medium", "&cm", "campaign", "&cn", "term", "&ck", "content", "&cc"};
        for (int i = 0; i < fields.length; i += 2) {
            String value = uri.getQueryParameter("utm_" + fields[i]);
            if (value != null) {
                set(fields[i + 1], value);
            }
        }
        return this;
    }

    public Map<String, String> build() {
        return map;
    }
}
