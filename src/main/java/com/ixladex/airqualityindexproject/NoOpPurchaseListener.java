package com.ixladex.airqualityindexproject;

import a2.d;
import a2.g_2;

import java.util.ArrayList;

public final class NoOpPurchaseListener implements g_2 {
    @Override
    public final void a(d inAppBillingResult, ArrayList purchases) {
    }
}
