package b4;

import android.content.Context;

import ads.internal.client.w8;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the start-up context handed to the settings manager.
 */
public final class o0_2 {
    public o0_2(w8 settings, Context context, int kind) {
    }
}
