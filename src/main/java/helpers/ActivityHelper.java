package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences: the launch counter of "airqualityindex" and the purchase flag that
 * AppController reads from the default preferences.
 */
public final class ActivityHelper {
    public SharedPreferences.Editor editor;

    /** How many times the app was launched. */
    public final int getLaunchCount(Context context) {
        // Defaults to 0 when the counter was never stored.
        return context.getSharedPreferences("airqualityindex", Context.MODE_PRIVATE).getInt("ratingDialogFirstTimeCounter", 0);
    }

    /** Records whether the remove-ads purchase is owned. */
    public final void setInAppPurchased(Context context, boolean purchased) {
        this.editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        this.editor.putBoolean("is_in_app_purchased", purchased);
        // commit writes synchronously, so the flag is stored before this returns.
        this.editor.commit();
    }
}
