/*
 * Logs a failed AQI request for the parameters screen; its AQI number and band label keep their
 * earlier text.
 */
package app.airquality;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ParametersAqiErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(final VolleyError error) {
        Log.d("llllll eror", error.toString());
    }

}
