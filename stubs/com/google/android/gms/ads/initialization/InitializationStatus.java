// Stand-in for the Google Mobile Ads SDK, which no registry here serves: handed over once
// initialization is complete.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap.
 */
public class InitializationStatus {
}
