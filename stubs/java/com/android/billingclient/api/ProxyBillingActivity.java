package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for the billing library's activity that starts the Play side's buy intent (extra
 * "BUY_INTENT"). The stand-in Play side refuses every buy intent, so nothing starts it here.
 */
public class ProxyBillingActivity extends Activity {
}
