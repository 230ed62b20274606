/*
 * Handles one successful Volley response for an AQI request. It parses the body as JSON and passes
 * data.aqi, as a string, to the activity along with the index and label given at construction.
 */
package app.ui;

import android.util.Log;

import com.ixladex.airqualityindexproject.MainActivity;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class AqiResponseListener implements Response.Listener {
    public final MainActivity activity;
    public final int index;
    public final String label;

    public AqiResponseListener(MainActivity mainActivity, int i, String str) {
        this.activity = mainActivity;
        this.index = i;
        this.label = str;
    }

    @Override
    public final void onResponse(Object obj) {
        try {
            // A body that is not JSON, or one missing data or aqi, lands in the catch, and the
            // activity is not called.
            this.activity.onAqiLoaded(this.index, this.label, new JSONObject((String) obj).getJSONObject("data").getString("aqi"));
        } catch (JSONException e) {
            Log.d("llllll e", " : " + e.getMessage().toString());
        }
    }
}
