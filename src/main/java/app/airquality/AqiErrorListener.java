/*
 * Logs a failed AQI request for the dial screen; the dial and the status text stay as they were.
 */
package app.airquality;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AqiErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(final VolleyError error) {
        Log.d("qqqqqqqqq eror", error.toString());
    }

}
