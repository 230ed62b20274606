/*
 * Binds a list of Place objects to RecyclerView rows: onCreateViewHolder inflates item_place into
 * a PlaceHolder that looks up its two TextViews once, and onBindViewHolder fills them with the
 * name and AQI of the place at each position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.as.aqi.airquality.liveweather.airvisual.R;

import java.util.List;

import model.Place;

/**
 * Shows each place with its AQI, a row each.
 */
public final class PlacesAdapter extends RecyclerView.Adapter<PlacesAdapter.PlaceHolder> {
    public final Context context;
    /**
     * The list is held, not copied, so an owner that adds to it must notify the adapter before new
     * rows show.
     */
    public final List<Place> places;

    public PlacesAdapter(Context context, List<Place> places) {
        this.context = context;
        this.places = places;
    }

    public static final class PlaceHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView aqiText;

        public PlaceHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.tv_place_name);
            this.aqiText = view.findViewById(R.id.tv_place_aqi);
        }
    }

    @Override
    public PlaceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new PlaceHolder(LayoutInflater.from(this.context).inflate(R.layout.item_place, parent, false));
    }

    @Override
    public void onBindViewHolder(PlaceHolder holder, int position) {
        Place place = this.places.get(position);
        holder.nameText.setText(place.name);
        holder.aqiText.setText(place.aqi);
    }

    @Override
    public int getItemCount() {
        return this.places.size();
    }
}
