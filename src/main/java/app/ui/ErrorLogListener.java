package app.ui;

import android.util.Log;

import net.RequestError;
import net.RequestResult;

public final class ErrorLogListener implements RequestResult.ErrorListener {
    @Override
    public final void onError(RequestError error) {
        // Errors are only logged at debug level, and nothing further happens.
        Log.d("llllll eror", error.toString());
    }
}
