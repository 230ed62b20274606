/*
 * Opens MainActivity under Robolectric and checks its dialogs. These cover when the purchase
 * dialog appears, what its button does with and without product details, how an owned purchase is
 * restored at launch, the exit dialog's three buttons and the location-settings prompt. open and
 * purchaseDialog are also used by BillingLaunchTest. Shared preferences and the static
 * AppController.inAppPurchased carry state from one open to the next within a test.
 */
package com.ixladex.airqualityindexproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.as.aqi.airquality.liveweather.airvisual.R;
import com.ixladex.airqualityindexproject.App.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import playstore.PlayBillingService;
import purchase.PurchaseDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityDialogsTest extends AppTestSupport {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Callers get an activity that has been through setup and a short idle, so dialogs added at
     * start can be looked up.
     */
    static MainActivity open(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idleFor(10);
        return main;
    }

    static MainActivity open() {
        // Atlantis is the city that MainActivityTest shows failing to fetch data.
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("city", "Atlantis"));
    }

    static PurchaseDialogFragment purchaseDialog(MainActivity main) {
        // Null means no fragment is tagged "purchase", which the tests take as the dialog not
        // being shown.
        return (PurchaseDialogFragment) main.fragmentSupport.findFragmentByTag("purchase");
    }

    @Test
    public void purchaseDialogShowsUntilTickedOrPurchased() {
        PurchaseDialogFragment shown = purchaseDialog(open());
        assertTrue(shown.getDialog().isShowing());
        ((CheckBox) shown.getDialog().findViewById(R.id.cbDontShow)).setChecked(true);
        shown.getDialog().findViewById(R.id.closeButton).performClick();
        idleFor(10);
        assertFalse(app.getSharedPreferences("airqualityindex", 0).getBoolean("shouldShowPurchaseDialog", true));
        assertNull(purchaseDialog(open()));

        // Even with the preference back at true, the static purchase flag keeps the dialog from
        // being added.
        app.getSharedPreferences("airqualityindex", 0).edit().putBoolean("shouldShowPurchaseDialog", true).commit();
        AppController.inAppPurchased = true;
        assertNull(purchaseDialog(open()));
    }

    @Test
    public void purchaseClickWithoutAndWithDetails() {
        MainActivity main = open();
        // With no product details, the click only shows the "Packages under Process" toast.
        main.productsDetail.clear();
        purchaseDialog(main).getDialog().findViewById(R.id.purchaseButton).performClick();
        assertEquals("Packages under Process", ShadowToast.getTextOfLatestToast());

        main = open();
        // A new open loads remove_ads as the first product, and the click reaches the Refusals
        // client, which records code 3.
        assertEquals("remove_ads", main.productsDetail.get(0).parsedJson.optString("productId"));
        BillingLaunchTest.Refusals refusals = new BillingLaunchTest.Refusals(main);
        purchaseDialog(main).getDialog().findViewById(R.id.purchaseButton).performClick();
        idleFor(10);
        assertEquals(3, refusals.last().responseCode);
    }

    @Test
    public void ownedPurchaseIsRestoredAcknowledgedAndRecorded() {
        // The billing service owns a remove_ads purchase before the activity opens.
        PlayBillingService.givePurchase(app, "remove_ads", false);
        MainActivity main = open();
        idleFor(10);
        // The restored purchase sets the static flag and the stored preference and is
        // acknowledged. It also hides both the activity's banner and the one in the fragment
        // container.
        assertTrue(AppController.inAppPurchased);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_in_app_purchased", false));
        assertTrue(main.billingClient.queryPurchases().purchasesList.get(0).parsedJson.optBoolean("acknowledged"));
        assertEquals(View.GONE, main.adView.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fragment_container).findViewById(R.id.adView).getVisibility());
        assertEquals("Ads removed. Thank you!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitDialogCancelsRatesAndExits() {
        MainActivity main = open();
        // Back shows the static exit dialog; cancel only dismisses it.
        main.onBackPressed();
        assertTrue(MainActivity.dialog.isShowing());
        MainActivity.dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(MainActivity.dialog.isShowing());

        main.onBackPressed();
        // Rating starts no activity here; exit then finishes the activity.
        MainActivity.dialog.findViewById(R.id.btn_rate).performClick();
        idleFor(10);
        assertNull(nextStarted());
        MainActivity.dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void locationOffWithoutCityOffersTheSettings() {
        // The purchase dialog is turned off so that the latest dialog is the location prompt.
        app.getSharedPreferences("airqualityindex", 0).edit().putBoolean("shouldShowPurchaseDialog", false).commit();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // No city extra is given and both providers are disabled.
        open(new Intent(app, MainActivity.class));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button opens the location source settings screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", nextStarted().getAction());
    }
}
