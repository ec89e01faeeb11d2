// Stand-in for the interstitial ad service, which the desktop game does not have: it shows no ad.
package com.landero.newbounce.Ads;

import com.badlogic.gdx.Gdx;

public class DesktopAdsController implements AdsController {

    @Override
    public void showInterstitialAd(Runnable then) {
        Gdx.app.log("Ads", "interstitial asked for; no ad is shown");
        then.run();
    }
}
