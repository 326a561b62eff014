// Stands in for the Cast SDK's MediaMetadata, which can't be had here: the title, subtitle, date
// and images of what is cast, kept in a bundle under the SDK's keys, each key checked against the
// kind of value it takes (1 text, 4 an ISO-8601 date) before it is written.
package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaMetadata {
    private static final Map<String, Integer> KEY_TYPES = Map.of(
            "com.google.android.gms.cast.metadata.TITLE", 1,
            "com.google.android.gms.cast.metadata.SUBTITLE", 1,
            "com.google.android.gms.cast.metadata.RELEASE_DATE", 4);

    public final int mediaType;
    public final Bundle bundle = new Bundle();
    public final List<WebImage> images = new ArrayList<>();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Throws when one of the SDK's keys is written with the wrong kind of value.
     */
    public static void checkKeyType(int type, String key) {
        Integer expected = KEY_TYPES.get(key);
        if (expected != null && expected != type) {
            throw new IllegalArgumentException("Value for " + key + " must be of type " + expected);
        }
    }
}
