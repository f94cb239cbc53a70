// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner's size in dp.
package com.google.android.gms.ads;

/**
 * No getWidth or getHeight, unlike the SDK's AdSize.
 */
public class AdSize {

    public static final AdSize FULL_BANNER = new AdSize(468, 60);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
