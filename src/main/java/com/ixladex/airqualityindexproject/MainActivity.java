/*
 * Hosts one fragment at a time in fragment_container, swapped by four buttons, for the city taken
 * from the launching intent or else from searchCity. Alongside, it sends one WAQI request per
 * place name in the resources and appends each answer to a list that the places fragment shares.
 * It connects to Play Billing to restore and acknowledge the remove-ads purchase, which hides the
 * banners. Ads, the purchase dialog, the location prompt and the interstitial each depend on
 * stored flags or the intent, and back opens an exit dialog instead of closing the screen.
 */
package com.ixladex.airqualityindexproject;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.airquality.AirQualityFragment;
import app.airquality.ParametersFragment;
import app.airquality.PlacesFragment;
import app.airquality.WeatherFragment;
import app.ui.AdHideListener;
import app.ui.AqiResponseListener;
import app.ui.BaseActivity;
import app.ui.DismissDialogClickListener;
import app.ui.ErrorLogListener;
import app.ui.FinishAffinityClickListener;
import app.ui.LocationSettingsClickListener;
import app.ui.MainActivityCallback;
import app.ui.PurchaseRestoreListener;
import app.ui.RateClickListener;
import app.ui.ReviewFlowListener;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.as.aqi.airquality.liveweather.airvisual.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.play.core.review.ReviewInfo;
import com.ixladex.airqualityindexproject.App.AppController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.Place;

import purchase.PurchaseDialogFragment;

import review.ReviewClient;

import tasks.ExecutorListener;
import tasks.PlayTask;
import tasks.TaskExecutors;

/**
 * The main screen: the air quality, weather and parameters of the city the splash handed over,
 * and the AQI of the places, switched from the buttons above them; the remove-ads purchase, and
 * the exit, rating and location dialogs.
 */
public class MainActivity extends BaseActivity {
    public static final String TAG = "MainActivity";
    /** The city last searched on the parameters screen. */
    public static String searchCity = "";
    /** The exit dialog that back opens. */
    public static Dialog dialog;
    public AdView adView;
    public String city;
    /**
     * Filled by onAqiLoaded in the order responses arrive; the same list object is handed to each
     * PlacesFragment, so rows added later appear once the adapter is notified.
     */
    public final ArrayList<Place> places = new ArrayList<>();
    public PlacesFragment placesFragment;
    public BillingClientImpl billingClient;
    public final List<SkuDetails> productsDetail = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        city = getIntent().getStringExtra("city");
        // Without a city extra, the static searchCity, shared by every instance, is used instead.
        if (city == null) {
            city = searchCity;
        }
        String address = getIntent().getStringExtra("add");
        if (getSupportActionBar() != null && address != null) {
            getSupportActionBar().setSubtitle(address);
        }
        adView = findViewById(R.id.adView);
        // The banner loads only while AppController does not record the remove-ads purchase;
        // otherwise it is removed from the layout.
        if (!AppController.inAppPurchased) {
            adView.setAdListener(new AdHideListener(this));
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            adView.setVisibility(View.GONE);
        }
        findViewById(R.id.btn_air_quality).setOnClickListener(v -> show(new AirQualityFragment(city)));
        findViewById(R.id.btn_weather).setOnClickListener(v -> show(new WeatherFragment(city)));
        findViewById(R.id.btn_parameters).setOnClickListener(v -> show(new ParametersFragment(city)));
        // The places fragment is kept in a field so onAqiLoaded can refresh its list; each click
        // replaces it with a new fragment over the same places list.
        findViewById(R.id.btn_places).setOnClickListener(v -> show(placesFragment = new PlacesFragment(places)));
        // A null bundle means a first creation; after recreation the fragment manager restores the
        // shown fragment, and replacing it here would discard that state.
        if (bundle == null) {
            show(new AirQualityFragment(city));
        }
        loadPlaces();
        connectBilling();
        // The purchase dialog appears on each creation until the purchase is made or
        // shouldShowPurchaseDialog in the airqualityindex preferences is false; a missing flag
        // counts as true.
        if (!AppController.inAppPurchased
                && getSharedPreferences("airqualityindex", MODE_PRIVATE).getBoolean("shouldShowPurchaseDialog", true)) {
            new PurchaseDialogFragment().show(fragmentSupport, "purchase");
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The prompt is shown only when no city was handed over and both the GPS and network
        // providers are off.
        if (getIntent().getStringExtra("city") == null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            new AlertDialog.Builder(this)
                    .setTitle("Location is off")
                    .setMessage("Turn on location to see the air quality where you are.")
                    .setPositiveButton("Settings", new LocationSettingsClickListener(this))
                    .setNegativeButton("Cancel", null)
                    .show();
        }
        // The interstitial shows only when the intent asks for it and the shared ad has finished
        // loading.
        if (getIntent().getBooleanExtra("isAdShow", false) && AppController.interstitialAd != null
                && AppController.interstitialAd.isLoaded()) {
            AppController.interstitialAd.show();
        }
    }

    public final void show(Fragment fragment) {
        // replace removes the current fragment without a back-stack entry, and commit applies the
        // change later on the main thread, not at once.
        fragmentSupport.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /** Asks WAQI for the AQI of each place of the resources. */
    public final void loadPlaces() {
        RequestQueue queue = Volley.newRequestQueue(this);
        String[] names = getResources().getStringArray(R.array.places);
        for (int i = 0; i < names.length; i++) {
            // Each request carries its index and name so the listener can report which place
            // answered; failures go to ErrorLogListener.
            String url = "https://api.waqi.info/feed/" + names[i] + "/?token=YOUR_WAQI_TOKEN";
            queue.add(new StringRequest(url, new AqiResponseListener(this, i, names[i]), new ErrorLogListener()));
        }
    }

    public final void onAqiLoaded(int index, String name, String aqi) {
        places.add(new Place(name, aqi));
        // Answers can arrive before the places screen was ever opened; then only the list grows,
        // and the next PlacesFragment is given that same list.
        if (placesFragment != null && placesFragment.citiesRecyclerView != null
                && placesFragment.citiesRecyclerView.getAdapter() != null) {
            placesFragment.citiesRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** Connects to billing, restores the purchases and loads the remove-ads details. */
    public final void connectBilling() {
        billingClient = new BillingClientImpl(true, this, new PurchaseRestoreListener(this));
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // A response code of 0 is the billing library's OK; on any other code neither
                // purchases nor product details are loaded.
                if (result.responseCode != 0) {
                    return;
                }
                Purchase.PurchasesResult owned = billingClient.queryPurchases();
                // Already owned purchases go through the same listener class the client was built
                // with for new purchases.
                new PurchaseRestoreListener(MainActivity.this).onPurchases(owned.result, owned.purchasesList);
                billingClient.querySkuDetailsAsync(Collections.singletonList("remove_ads"), "inapp", (details, list) -> {
                    // The details are replaced only on success with a non-null list, so a failed
                    // query leaves the previous details in place.
                    if (details.responseCode == 0 && list != null) {
                        productsDetail.clear();
                        productsDetail.addAll(list);
                    }
                });
            }
        });
    }

    /** A remove-ads purchase: acknowledged first when it is not yet, then recorded. */
    public final void handlePurchase(Purchase purchase) {
        // 4 is a pending purchase, not yet paid.
        if (purchase.parsedJson.optInt("purchaseState", 1) == 4) {
            return;
        }
        // JSON without the acknowledged key counts as acknowledged and is recorded at once; an
        // unacknowledged purchase is acknowledged first, with the result going to
        // MainActivityCallback.
        if (!purchase.parsedJson.optBoolean("acknowledged", true)) {
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.purchaseToken = purchase.getPurchaseToken();
            billingClient.acknowledgePurchase(params, new MainActivityCallback(this));
        } else {
            onBillingCallback();
        }
    }

    /** Records the purchase and hides the banners. */
    public final void onBillingCallback() {
        // The flag is written both to the default preferences and to the static AppController
        // field that this run checks.
        helper.setInAppPurchased(appContext, true);
        AppController.inAppPurchased = true;
        adView.setVisibility(View.GONE);
        // The shown fragment may hold its own banner with the same id, so it is looked up inside
        // the container and hidden too.
        View banner = findViewById(R.id.fragment_container).findViewById(R.id.adView);
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        showMessage("Ads removed. Thank you!");
    }

    public final void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on each back press and stored in the static field, replacing any
        // earlier one; super is not called, so back alone never closes the screen.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new FinishAffinityClickListener(this));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener());
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateClickListener(this));
        dialog.show();
    }

    /** Asks the Play Store for the review flow. */
    public final void rateAUs(View view) {
        ReviewClient client = new ReviewClient();
        PlayTask<ReviewInfo> task = client.requestReviewFlow();
        // The listener must be in the task's list before notifyListeners is called.
        task.listeners.add(new ExecutorListener(TaskExecutors.executor, new ReviewFlowListener(this, client)));
        task.notifyListeners();
    }
}
