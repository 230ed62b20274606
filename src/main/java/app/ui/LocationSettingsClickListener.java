/*
 * Dialog button handler that opens the system location source settings from MainActivity,
 * whichever button was pressed.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.ixladex.airqualityindexproject.MainActivity;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public LocationSettingsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String tag = MainActivity.TAG;
        Context context = this.activity;
        // getClass() here acts only as a null check, throwing NullPointerException early if the
        // activity is null.
        context.getClass();
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
