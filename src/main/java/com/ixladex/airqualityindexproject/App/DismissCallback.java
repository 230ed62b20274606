package com.ixladex.airqualityindexproject.App;

import l3.c_2;
import l3.e_2;

/**
 * Runs when an interstitial is dismissed: requests the next one and notifies the current activity.
 */
public final  class DismissCallback extends c_2{
  @Override
  public void a() {
    AppController.interstitialAd.b(new e_2(new e_2.a_2()));
    // Can be null before any ListenerActivity has resumed.
    AppController.ActivityListener listener = AppController.currentActivity;
    if (listener != null) {
      listener.notifyReady();
    }
  }
}
