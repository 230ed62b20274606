package com.android.billingclient.api;

/** Stand-in for the billing library's product details parameters of a flow; the app makes none. */
public final class ProductDetailsParams {
}
