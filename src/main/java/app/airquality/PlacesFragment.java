/*
 * Shows a list of places in a RecyclerView, with a banner ad that is hidden once the in-app
 * purchase flag is set. The list sits in a static field set by the one-argument constructor, and
 * onCreateView gives whatever list was set last to the adapter.
 */
package app.airquality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.as.aqi.airquality.liveweather.airvisual.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixladex.airqualityindexproject.App.AppController;

import java.util.ArrayList;
import java.util.List;

import adapter.PlacesAdapter;
import model.Place;

public final class PlacesFragment extends Fragment {

    public AdView adView;

    public RecyclerView citiesRecyclerView;

    /**
     * Static, so the no-argument constructor the system uses on recreation still finds the last
     * list here.
     */
    public static List<Place> places = new ArrayList<>();

    /**
     * Replaces the list for every instance, so any instance that builds its view afterwards shows
     * this one.
     */
    public PlacesFragment(ArrayList getPlces) {
        places = getPlces;
    }

    /** The form the system uses when it recreates the fragment; it shows the places last given. */
    public PlacesFragment() {
    }

    @Override
    public void onResume() {
        // The flag is read again on every resume, so the ad follows its current value, not the
        // value seen in onCreateView.
        if(AppController.inAppPurchased){
            if(adView!=null){
                adView.setVisibility(View.GONE);
            }
        }
        else {
            if(adView!=null){
                adView.setVisibility(View.VISIBLE);
            }
        }
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
      View   view = inflater.inflate(R.layout.fragment_places, container, false);

        adView =view.findViewById(R.id.adView);
        if(!AppController.inAppPurchased){
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else {
            adView.setVisibility(View.GONE);
        }

        citiesRecyclerView=view.findViewById(R.id.rv_cities);
        PlacesAdapter placesAdapter = new PlacesAdapter(requireActivity(),places);
        citiesRecyclerView.setAdapter(placesAdapter);

        return view;
    }
}
