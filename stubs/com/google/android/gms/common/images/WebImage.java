// Stands in for Play services' WebImage, which can't be had here: an image URL and its size
// (0 when unknown).
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    public final Uri url;
    public final int width;
    public final int height;

    public WebImage(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
