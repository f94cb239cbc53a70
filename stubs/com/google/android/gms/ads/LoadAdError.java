// Stand-in for the Google Mobile Ads SDK, which no registry here serves: why an ad failed to load.
package com.google.android.gms.ads;

/**
 * No ResponseInfo or code, unlike the SDK's LoadAdError.
 */
public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
