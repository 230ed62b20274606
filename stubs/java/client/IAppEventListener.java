package client;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the app event listener.
 */
public interface IAppEventListener extends IInterface {}
