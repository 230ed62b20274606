/*
 * Volley error listener that logs each failed request's error text at debug level and does nothing
 * else.
 */
package com.ixladex.airqualityindexproject;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorLogListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Log.d("llllll eror", volleyError.toString());
    }
}
