/*
 * Splash screen that counts launches, checks billing for a remove_ads purchase, asks for location
 * permission and then opens MainActivity. A single Handler drives the exit: for users without that
 * purchase, adCheckRunnable polls once a second for a loaded interstitial and opens MainActivity
 * with isAdShow true or, after enough misses, false; purchased users go there after a fixed delay.
 * openMainActivity, onStop and onDestroy all clear every pending post on the handler, so only one
 * exit path fires while the screen is shown. Once location permission is granted, high-accuracy
 * updates start through LocationClient.
 */
package com.ixladex.airqualityindexproject;

import android.Manifest;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.as.aqi.airquality.liveweather.airvisual.R;
import com.google.android.gms.location.LocationRequest;
import com.ixladex.airqualityindexproject.App.AppController;

import com.github.ybq.android.spinkit.style.DoubleBounce;

import java.util.List;

import app.ui.BaseActivity;
import app.ui.SplashLocationCallback;

import location.LocationClient;

public class SplashActivity extends BaseActivity {
    public BillingClientImpl billingClient;
    public ProgressBar progressBar;
    public TextView statusText;
    /**
     * Posts all delayed work; removeCallbacksAndMessages(null) elsewhere drops every pending
     * runnable on it, not only adCheckRunnable.
     */
    public Handler handler = new Handler();
    public final int adDelayMillis = 1000;
    public final int maxTicks = 7;
    /**
     * Number of the current check. It starts at 1 and is never reset, so a stop and resume
     * continues the count rather than restarting the wait.
     */
    public int tickCount = 1;
    public final Runnable adCheckRunnable = new Runnable() {
        public void run() {
            // Example: with no ad ever loaded, runs see tickCount 1 to 6, each adding one and
            // reposting; on the sixth run it becomes 7, and the check below in that same run
            // removes the fresh post and skips the ad, about six seconds after onResume.
            if (tickCount < maxTicks) {
                if (AppController.interstitialAd != null && AppController.interstitialAd.isLoaded()) {
                    handler.removeCallbacks(this);
                    statusText.setText("Ad Showing");
                    progressBar.setVisibility(View.INVISIBLE);
                    openMainActivity(true);
                } else {
                    tickCount++;
                    handler.postDelayed(this, adDelayMillis);
                }
            }

            // This is reached in the same run that raised tickCount to maxTicks; a run that found
            // a loaded ad leaves tickCount below maxTicks, so it does not fire after that.
            if (tickCount == maxTicks) {
                handler.removeCallbacks(this);
                statusText.setText("Ad Skipped");
                progressBar.setVisibility(View.INVISIBLE);
                openMainActivity(false);
            }

            System.out.println("vvvvcr-=" + tickCount);
        }
    };

    /**
     * Reads only the first address, so an empty list throws IndexOutOfBoundsException. The four
     * values, which may be null, go to MainActivity as the city, country, state and add extras
     * before the splash finishes.
     */
    public static void openMainWithLocation(SplashActivity splashActivity, List<Address> list) {
        String sub = list.get(0).getAddressLine(0);
        String addr = (list.get(0)).getLocality();
        String state = (list.get(0)).getAdminArea();
        String county = list.get(0).getCountryName();
        Log.d("rrrrrrr", "" + county);
        Intent intent = new Intent(splashActivity.getApplicationContext(), MainActivity.class);
        intent.putExtra("city", addr);
        intent.putExtra("country", county);
        intent.putExtra("state", state);
        intent.putExtra("add", sub);

        splashActivity.startActivity(intent);
        splashActivity.finish();
    }


    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_splash);


        if (handler == null) {
            handler = new Handler();
        }


        statusText = findViewById(R.id.btn_location);


        // Reads the stored launch count and writes it back plus one with a synchronous commit, so
        // the value is saved before the rest of startup runs.
        int counter = helper.getLaunchCount(appContext);
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("airqualityindex", Context.MODE_PRIVATE);
        (helper.editor = sharedPreferences.edit()).putInt("ratingDialogFirstTimeCounter", counter + 1);
        helper.editor.commit();


        NoOpPurchaseListener purchaseListener = new NoOpPurchaseListener();
        BillingClientImpl client = new BillingClientImpl(
                true, this, purchaseListener);
        billingClient = client;
        // The connection is asynchronous: the purchase check below runs later on the billing
        // callback, and a disconnect is ignored.
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Zero is the billing library's OK response; on any other code, or on a null
                // purchase list, the stored purchase flag is left as it was.
                if (billingResult.responseCode == 0) {
                    List<Purchase> list = billingClient.queryPurchases().purchasesList;
                    if (list != null) {
                        boolean found = false;
                        for (Purchase purchase : list) {
                            // Only the first SKU of each purchase is compared.
                            if (purchase.getSkus().get(0) != null && purchase.getSkus().get(0).equals("remove_ads")) {
                                // Any purchaseState other than 4 counts as owned, and a purchase
                                // with no such field reads as 1, so it counts as owned too.
                                if (purchase.parsedJson.optInt("purchaseState", 1) != 4) {
                                    helper.setInAppPurchased(appContext, true);
                                    AppController.inAppPurchased = true;
                                    // A missing acknowledged field reads as true, so only
                                    // purchases that explicitly say false are acknowledged; the
                                    // completion callback ignores the result.
                                    if (!purchase.parsedJson.optBoolean("acknowledged", true)) {
                                        String token = purchase.getPurchaseToken();
                                        if (token == null) {
                                            throw new IllegalArgumentException("Purchase token must be set");
                                        }
                                        AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                                        params.purchaseToken = token;
                                        billingClient.acknowledgePurchase(params, () -> { });
                                    }

                                } else {
                                    helper.setInAppPurchased(appContext, false);
                                    AppController.inAppPurchased = false;

                                }
                                found = true;
                            }
                        }
                        // When a non-null list has no remove_ads entry, both the stored flag and
                        // the in-memory flag are cleared.
                        if (!found) {
                            helper.setInAppPurchased(appContext, false);
                            AppController.inAppPurchased = false;

                        }
                    }
                }
            }
        });

        progressBar = findViewById(R.id.spin_kit);
        DoubleBounce doubleBounce = new DoubleBounce();
        progressBar.setIndeterminateDrawable(doubleBounce);
        // Request code 104 is matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 104);


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result, for fine location, is checked, so a grant of coarse location
        // alone does not start updates.
        if (requestCode == 104 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LocationRequest mLocationRequest = LocationRequest.create();
            // Asks for updates every 10 seconds, accepts them as often as every 5, and requests
            // high accuracy.
            mLocationRequest.setInterval(10000);
            mLocationRequest.setFastestInterval(5000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationClient locationClient = new LocationClient(this);
                locationClient.requestLocationUpdates(mLocationRequest, new SplashLocationCallback(this), Looper.getMainLooper());


            }
        }


    }

    @Override
    public void notifyReady() {

    }

    public final void openMainActivity(boolean isAdShown) {
        // Cancel ad check and the purchased user's delayed start
        if (handler != null && adCheckRunnable != null) {
            handler.removeCallbacksAndMessages(null);
        }

        Intent intent = new Intent(this.appContext, MainActivity.class);
        // isAdShow tells MainActivity whether an interstitial was ready; the splash then finishes
        // so Back does not return to it.
        intent.putExtra("isAdShow", isAdShown);
        startActivity(intent);
        finish();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Drops pending checks while the screen is hidden; onResume posts them again.
        if (handler != null && adCheckRunnable != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    public void onResume() {
        super.onResume();
        if (!AppController.inAppPurchased) {
            if (handler == null || adCheckRunnable == null) {
                return;
            }
            // Users without the purchase get their first ad check one second after resume.
            handler.postDelayed(adCheckRunnable, adDelayMillis);
        } else {
            // Purchased users skip ad polling and leave after a fixed four seconds with isAdShow
            // false.
            handler.postDelayed(() -> {
                openMainActivity(false);
            }, 4000);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null && adCheckRunnable != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
