package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): a loaded app-open ad (none ever loads here).
 */
public abstract class u5_2 extends m3.a_2 {}
