package com.ixladex.airqualityindexproject;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.airquality.AirQualityFragment;
import app.airquality.ParametersFragment;
import app.airquality.PlacesFragment;
import app.airquality.WeatherFragment;
import app.ui.AdHideListener;
import app.ui.AqiResponseListener;
import app.ui.BaseActivity;
import app.ui.ErrorLogListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.as.aqi.airquality.liveweather.airvisual.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixladex.airqualityindexproject.App.AppController;

import java.util.ArrayList;

import model.Place;

/**
 * The main screen: the air quality, weather and parameters of the city the splash handed over,
 * and the AQI of the places, switched from the buttons above them.
 */
public class MainActivity extends BaseActivity {
    public static final String TAG = "MainActivity";
    /** The city last searched on the parameters screen. */
    public static String searchCity = "";
    public AdView adView;
    public String city;
    public final ArrayList<Place> places = new ArrayList<>();
    public PlacesFragment placesFragment;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        city = getIntent().getStringExtra("city");
        if (city == null) {
            city = searchCity;
        }
        String address = getIntent().getStringExtra("add");
        if (getSupportActionBar() != null && address != null) {
            getSupportActionBar().setSubtitle(address);
        }
        adView = findViewById(R.id.adView);
        if (!AppController.inAppPurchased) {
            adView.setAdListener(new AdHideListener(this));
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            adView.setVisibility(View.GONE);
        }
        findViewById(R.id.btn_air_quality).setOnClickListener(v -> show(new AirQualityFragment(city)));
        findViewById(R.id.btn_weather).setOnClickListener(v -> show(new WeatherFragment(city)));
        findViewById(R.id.btn_parameters).setOnClickListener(v -> show(new ParametersFragment(city)));
        findViewById(R.id.btn_places).setOnClickListener(v -> show(placesFragment = new PlacesFragment(places)));
        if (bundle == null) {
            show(new AirQualityFragment(city));
        }
        loadPlaces();
        if (getIntent().getBooleanExtra("isAdShow", false) && AppController.interstitialAd != null
                && AppController.interstitialAd.a()) {
            AppController.interstitialAd.show();
        }
    }

    public final void show(Fragment fragment) {
        fragmentSupport.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /** Asks WAQI for the AQI of each place of the resources. */
    public final void loadPlaces() {
        RequestQueue queue = Volley.newRequestQueue(this);
        String[] names = getResources().getStringArray(R.array.places);
        for (int i = 0; i < names.length; i++) {
            String url = "https://api.waqi.info/feed/" + names[i] + "/?token=YOUR_WAQI_TOKEN";
            queue.add(new StringRequest(url, new AqiResponseListener(this, i, names[i]), new ErrorLogListener()));
        }
    }

    public final void onAqiLoaded(int index, String name, String aqi) {
        places.add(new Place(name, aqi));
        if (placesFragment != null && placesFragment.citiesRecyclerView != null
                && placesFragment.citiesRecyclerView.getAdapter() != null) {
            placesFragment.citiesRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
