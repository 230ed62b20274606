package ads;

import l3.c_2;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the listener of an AdView (the ad listener under its readable name).
 */
public abstract class AdEventListener extends c_2 {}
