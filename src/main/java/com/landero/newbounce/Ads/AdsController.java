/*
 * Platform hook that Bounce.showAds calls to request an interstitial ad, passing a Runnable.
 */
package com.landero.newbounce.Ads;

public interface AdsController {

    void showInterstitialAd(Runnable then);

}
