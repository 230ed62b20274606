/*
 * When the interstitial is closed, requests the next one at once and, if a BaseActivity has been
 * resumed, calls its notifyReady.
 */
package com.ixladex.airqualityindexproject.App;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final  class DismissCallback extends AdListener{
  @Override
  public void onAdClosed() {
    AppController.interstitialAd.loadAd(new AdRequest.Builder().build());
    AppController.ActivityListener listener = AppController.currentActivity;
    if (listener != null) {
      listener.notifyReady();
    }
  }
}
