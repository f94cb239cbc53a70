// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the key under which an
// AdRequest keeps the AdMob network's extras.
package com.google.ads.mediation.admob;

/**
 * Empty, unlike the SDK's mediation adapter.
 */
public class AdMobAdapter {
}
