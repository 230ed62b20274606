/*
 * Drives the purchase dialog's purchase button against a billing client whose capability flags the
 * test flips. It checks which refusal outcome comes back for each product JSON. Once a recording
 * service is attached, it checks the response code, the extras sent with the buy intent and the
 * API level named in the debug message. Refusals puts a new client on the activity and collects
 * outcomes from its purchases listener. launch swaps the product, clicks, reopens the dialog and
 * returns the newest outcome. The checks in launchRules share one client, so each depends on the
 * flags left by those before it.
 */
package com.ixladex.airqualityindexproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BillingServiceProxy;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.as.aqi.airquality.liveweather.airvisual.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playstore.PlayBillingService;

/** The rules of the purchase dialog's launch of the billing flow. */
@RunWith(RobolectricTestRunner.class)
public class BillingLaunchTest extends AppTestSupport {
    /** A connected client whose purchases listener records what comes back. */
    static final class Refusals {
        /**
         * Only the newest entry is read, so a click that records nothing yields the previous
         * launch's outcome, or an IndexOutOfBoundsException when the list is empty.
         */
        final List<BillingOutcome> results = new ArrayList<>();
        final BillingClientImpl client;

        Refusals(MainActivity main) {
            // The purchases list is ignored, and the cast throws if the client ever passes a
            // result that is not a BillingOutcome.
            client = new BillingClientImpl(true, main, (result, purchases) -> results.add((BillingOutcome) result));
            // Both callbacks are empty, so nothing waits for setup; the test sets service and
            // flags on the client directly.
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                }

                @Override
                public void onBillingSetupFinished(BillingResult result) {
                }
            });
            // Overwrites the activity's client, so the most recently built Refusals receives the
            // following launches.
            main.billingClient = client;
        }

        BillingOutcome last() {
            return results.get(results.size() - 1);
        }
    }

    /** The far side, remembering the extras of the last buy intent. */
    static final class RecordingPlay extends PlayBillingService {
        Bundle extras;

        RecordingPlay() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply) {
            // Only the buy-intent-with-extras call is inspected; every code still goes on to the
            // superclass.
            if (code == BillingServiceProxy.GET_BUY_INTENT_EXTRA_PARAMS) {
                // Skips the leading int and three strings to reach the bundle, then rewinds so the
                // superclass parses the parcel from its start instead of from after the bundle.
                int start = data.dataPosition();
                data.readInt();
                data.readString();
                data.readString();
                data.readString();
                extras = data.readBundle(getClass().getClassLoader());
                data.setDataPosition(start);
            }
            return super.handleTransaction(code, data, reply);
        }
    }

    private MainActivity main;

    private BillingOutcome launch(Refusals refusals, String product) throws JSONException {
        // Leaves exactly one product, parsed from the JSON, for the click to buy.
        main.productsDetail.clear();
        main.productsDetail.add(new SkuDetails(product));
        MainActivityDialogsTest.purchaseDialog(main).getDialog().findViewById(R.id.purchaseButton).performClick();
        idleFor(10);
        // The dialog is gone after a click; open it again for the next one.
        new purchase.PurchaseDialogFragment().show(main.fragmentSupport, "purchase");
        idleFor(10);
        return refusals.last();
    }

    @Test
    public void launchRules() throws JSONException {
        // The proxy package is later reported in the buy extras as "package not found".
        main = MainActivityDialogsTest.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("city", "Atlantis").putExtra("PROXY_PACKAGE", "com.example.proxy"));
        String inapp = "{\"productId\":\"remove_ads\",\"type\":\"inapp\"}";
        String packaged = "{\"productId\":\"remove_ads\",\"type\":\"inapp\",\"packageName\":\"com.example\"}";

        Refusals notReady = new Refusals(main);
        // A null service is the not-ready case.
        notReady.client.service = null;
        assertSame(BillingOutcomes.CLIENT_NOT_READY, launch(notReady, inapp));

        Refusals refusals = new Refusals(main);
        refusals.client.subscriptionsSupported = false;
        // This client is kept to the end, and each flag stays as set until reset, so the order of
        // the following checks matters.
        assertSame(BillingOutcomes.SUBSCRIPTIONS_UNSUPPORTED, launch(refusals, "{\"productId\":\"pro\",\"type\":\"subs\"}"));
        refusals.client.extraParamsSupported = false;
        // Subscriptions are still off, but this product is inapp with a packageName, so the
        // extra-params refusal is the one expected.
        assertSame(BillingOutcomes.EXTRA_PARAMS_UNSUPPORTED, launch(refusals, packaged));
        refusals.client.alternativeBillingEnabled = true;
        assertSame(BillingOutcomes.ALTERNATIVE_BILLING_UNSUPPORTED, launch(refusals, inapp));
        refusals.client.alternativeBillingEnabled = false;
        refusals.client.extraParamsSupported = true;
        // With the earlier two flags restored, only the offer-token check is left to refuse the
        // product that has an offerIdToken.
        refusals.client.offerTokensSupported = false;
        assertSame(BillingOutcomes.OFFER_TOKENS_UNSUPPORTED,
                launch(refusals, "{\"productId\":\"remove_ads\",\"type\":\"inapp\",\"offerIdToken\":\"t\"}"));

        RecordingPlay play = new RecordingPlay();
        // Launches now reach RecordingPlay through the proxy, which records the extras that the
        // checks below read.
        refusals.client.service = new BillingServiceProxy(play);
        assertEquals(3, launch(refusals, packaged).responseCode);
        assertEquals("com.example.proxy", play.extras.getString("proxyPackage"));
        assertEquals("package not found", play.extras.getString("proxyPackageVersion"));
        assertEquals("com.example", play.extras.getString("skuPackageName"));
        // Each pair is a product JSON and the API level its debug message must name: 15 for the
        // product with packageName, 9 for the plain one.
        String[][] versions = {{packaged, "15"}, {inapp, "9"}};
        for (String[] version : versions) {
            assertEquals(true, launch(refusals, version[0]).debugMessage.contains("(API " + version[1] + ")"));
        }
        refusals.client.apiV9Supported = false;
        // With apiV9Supported off, the plain product's message names API 6 instead of 9.
        assertEquals(true, launch(refusals, inapp).debugMessage.contains("(API 6)"));
    }
}
