package com.android.billingclient.api;

import billingutil.ProductParamsList;

import java.util.ArrayList;

/** Stand-in for the billing library's flow parameters (BillingFlowParams), as the purchase dialog fills them. */
public final class d {
    /** The product has a package name, an extra parameter of the buy intent. */
    public boolean a;
    /** accountId. */
    public String b;
    /** oldSkuPurchaseToken. */
    public String c;
    /** obfuscatedProfileId. */
    public String d;
    /** prorationMode; 0 for none. */
    public int e;
    /** The product details parameters (c_2). */
    public ProductParamsList f;
    /** The SkuDetails to buy. */
    public ArrayList<SkuDetails> g;
    /** vr. */
    public boolean h;
}
