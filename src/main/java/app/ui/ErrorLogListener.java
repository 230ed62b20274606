/*
 * Volley error handler that only writes the error to the debug log; no retry or user message
 * follows.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorLogListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.d("llllll eror", error.toString());
    }
}
