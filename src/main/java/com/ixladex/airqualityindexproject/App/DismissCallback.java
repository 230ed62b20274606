package com.ixladex.airqualityindexproject.App;

import l3.c_2;
import com.google.android.gms.ads.AdRequest;

/**
 * Runs when an interstitial is dismissed: requests the next one and notifies the current activity.
 */
public final  class DismissCallback extends c_2{
  @Override
  public void a() {
    AppController.interstitialAd.b(new AdRequest.Builder().build());
    // Can be null before any ListenerActivity has resumed.
    AppController.ActivityListener listener = AppController.currentActivity;
    if (listener != null) {
      listener.notifyReady();
    }
  }
}
