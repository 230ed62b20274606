package billingutil;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the billing library's helper that logs and reads the Play side's answers. */
public final class BillingHelper {
    /** A default the launch flow reads and does not use. */

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** The answer's "RESPONSE_CODE" (0 when left out); 6 (error) when there is no answer. */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE");
    }

    /** The answer's "DEBUG_MESSAGE", or "". */
    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
