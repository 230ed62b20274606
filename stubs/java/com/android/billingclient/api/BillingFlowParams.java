package com.android.billingclient.api;

import billingutil.ProductParamsList;

import java.util.ArrayList;

/** Stand-in for the billing library's flow parameters, as the purchase dialog fills them. */
public final class BillingFlowParams {
    /** The product has a package name, an extra parameter of the buy intent. */
    public boolean hasPackageName;
    public String accountId;
    public String oldSkuPurchaseToken;
    public String obfuscatedProfileId;
    /** 0 for none. */
    public int prorationMode;
    /** The product details parameters (ProductDetailsParams). */
    public ProductParamsList productDetailsParamsList;
    /** The SkuDetails to buy. */
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean vrPurchaseFlow;
}
