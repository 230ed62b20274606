/*
 * Shows a full-screen, title-less purchase prompt with a close button, an animated buy button and
 * a "don't show" checkbox, and saves the checkbox state to shared preferences when the dialog is
 * dismissed. The buy button dismisses the dialog and takes the first product detail held by the
 * host MainActivity. It fills in billing flow parameters directly, runs the client's capability
 * checks and builds the extra-parameter bundle. It then requests a buy intent on the client's
 * executor with a 5000 ms timeout. A good response opens ProxyBillingActivity with the returned
 * pending intent, and every failure is posted to the client's handler as a billing outcome.
 */
package purchase;

import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.ExtraParamsBuyIntentCallable;
import billing.ResultDispatcher;
import billing.SimpleBuyIntentCallable;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetailsParams;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.as.aqi.airquality.liveweather.airvisual.R;
import com.ixladex.airqualityindexproject.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import billingutil.BillingHelper;
import billingutil.ProductParamsList;
import billingutil.ProductParamsListImpl;

/**
 * Dialog fragment whose buy button only acts when the host is a MainActivity; on any other host
 * the button just dismisses the dialog.
 */
public class PurchaseDialogFragment extends DialogFragment {
    /**
     * Assigned in onCreateView and read in onDismiss, so onDismiss depends on the view having been
     * created; its checked state is always the inverse of the stored "shouldShowPurchaseDialog"
     * flag.
     */
    public CheckBox dontShowCheckBox;
    @Override
    public final void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment is not shown as a dialog, so the layout call
        // is guarded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied when the fragment's lifecycle callback runs, because a layout set in onCreateDialog()
            // before the window is shown can be replaced; this stretches the dialog over the whole
            // window.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        Context context = getContext();
        // Despite its name this holds the negation of the checkbox, so ticking "don't show" stores
        // false under "shouldShowPurchaseDialog".
        boolean isChecked = !dontShowCheckBox.isChecked();
        // The "airqualityindex" preference file is opened in private mode, so only this app can
        // read it; onCreateView reads the same file and key.
        SharedPreferences.Editor edit = context.getSharedPreferences("airqualityindex", Context.MODE_PRIVATE).edit();
        edit.putBoolean("shouldShowPurchaseDialog", isChecked);
        // commit() writes to storage synchronously and returns whether it succeeded, so the flag
        // is saved before this callback returns.
        edit.commit();
    }
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Removing the title bar must happen before content is set, so it runs before inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Replacing the default window background with a transparent one leaves only the inflated
        // layout visible around its edges.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // attachToRoot is false because the fragment attaches the returned view to the dialog
        // itself.
        View inflate = layoutInflater.inflate(R.layout.purchase_dialog, viewGroup, false);
        ImageView imageView = inflate.findViewById(R.id.closeButton);
        dontShowCheckBox = inflate.findViewById(R.id.cbDontShow);
        Button button = inflate.findViewById(R.id.purchaseButton);


        // The default of true applies when nothing has been stored yet, so on first display the
        // checkbox starts unticked.
        boolean isChecked = getContext().getSharedPreferences("airqualityindex", Context.MODE_PRIVATE).getBoolean("shouldShowPurchaseDialog", true);
        // Inverted on the way in, as onDismiss inverts on the way out, so the stored value
        // round-trips; for example, a stored false shows as ticked.
        dontShowCheckBox.setChecked(!isChecked);


        // The close button only dismisses; onDismiss still records the current checkbox state.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });




        // The button animation is loaded against the host activity and started as soon as the view
        // is built, before the dialog is on screen.
        Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.purchase_button_animation);
        button.startAnimation(animation);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {

                // Dismissing comes before the purchase steps, so the checkbox state is saved
                // whether or not a purchase flow is launched below.
                dismiss();

                if(getActivity() instanceof MainActivity){

                    MainActivity parentActivity = (MainActivity) getActivity();

                    // Only the first SkuDetails in the host's list is purchased; if the list is
                    // null, empty or starts with null, a "Packages under Process" message is shown
                    // instead.
                    if (parentActivity.productsDetail != null &&
                            !parentActivity.productsDetail.isEmpty() &&
                            parentActivity.productsDetail.get(0) != null) {
                        SkuDetails skuDetailsParams = parentActivity.productsDetail.get(0);
                        ArrayList skuDetailsParamsList = new ArrayList();
                        skuDetailsParamsList.add(skuDetailsParams);
                        // One non-null element was added just above, so neither exception fires
                        // here and the multi-item checks that follow are skipped at a size of 1.
                        if (skuDetailsParamsList.isEmpty()) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        } else if (skuDetailsParamsList.contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                        if (skuDetailsParamsList.size() > 1) {
                            SkuDetails oldSkuDetails = (SkuDetails)skuDetailsParamsList.get(0);
                            String oldType = oldSkuDetails.getType();
                            int typeCount = skuDetailsParamsList.size();

                            for(int i = 0; i < typeCount; ++i) {
                                SkuDetails skuDetails = (SkuDetails)skuDetailsParamsList.get(i);
                                // Entries of type "play_pass_subs" are exempt from the type match;
                                // for example, "inapp" with "subs" throws, while "inapp" with
                                // "play_pass_subs" passes.
                                if (!oldType.equals("play_pass_subs") && !skuDetails.getType().equals("play_pass_subs") && !oldType.equals(skuDetails.getType())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }

                            // optString yields an empty string when "packageName" is absent, so
                            // two entries without it count as having the same package name.
                            String oldSku = oldSkuDetails.parsedJson.optString("packageName");
                            int packageCount = skuDetailsParamsList.size();

                            for(int i = 0; i < packageCount; ++i) {
                                SkuDetails newSkuDetails = (SkuDetails)skuDetailsParamsList.get(i);
                                if (!oldType.equals("play_pass_subs") && !newSkuDetails.getType().equals("play_pass_subs") && !oldSku.equals(newSkuDetails.parsedJson.optString("packageName"))) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }

                        BillingFlowParams billingFlowParams = new BillingFlowParams();
                        // True only when the first entry's JSON carries a non-empty "packageName";
                        // because the optional fields below are null, 0 or false, this flag alone
                        // decides hasExtraParams later.
                        billingFlowParams.hasPackageName = !((SkuDetails) skuDetailsParamsList.get(0)).parsedJson.optString("packageName").isEmpty();
                        billingFlowParams.accountId = null;
                        billingFlowParams.obfuscatedProfileId = null;
                        billingFlowParams.oldSkuPurchaseToken = null;
                        // A proration mode of 0 means no mode, so no "prorationMode" key is added
                        // to the extra bundle.
                        billingFlowParams.prorationMode = 0;
                        billingFlowParams.skuDetailsList = new ArrayList(skuDetailsParamsList);
                        billingFlowParams.vrPurchaseFlow = false;
                        billingFlowParams.productDetailsParamsList = ProductParamsListImpl.DEFAULT;

                        BillingClientImpl client = parentActivity.billingClient;
                        boolean isReady = client.isReady();
                        // Every outcome other than a launched purchase is posted to this handler,
                        // so the client's listener receives it on that handler's thread and not
                        // inside this click callback.
                        Handler handler = client.uiThreadHandler;
                        // Each path that breaks out of the block below assigns this first, which
                        // satisfies Java's definite-assignment rule for the post after the block.
                        BillingOutcome resultCode;

                        // Every path that does not launch the purchase screen reports its result through the handler
                        launch: {
                            // Checked first, so a disconnected client reports CLIENT_NOT_READY
                            // before any product data is read.
                            if (!isReady) {
                                resultCode = BillingOutcomes.CLIENT_NOT_READY;
                                break launch;
                            }
                            ArrayList extraParamsSkuDetails = new ArrayList();
                            extraParamsSkuDetails.addAll(billingFlowParams.skuDetailsList);
                            ProductParamsList productDetailsList = billingFlowParams.productDetailsParamsList;
                            Iterator skuIterator = extraParamsSkuDetails.iterator();
                            // Takes the first entry, or null for an empty list; with the single
                            // element added above it is always non-null, so reading its JSON below
                            // is safe from null.
                            SkuDetails firstSkuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                            Iterator productIterator = productDetailsList.iterator();
                            // Null when the product details parameter list is empty; it is only
                            // checked again in the package-name fallback below.
                            ProductDetailsParams firstProductParams = (ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
                            JSONObject skuDetailsJson = firstSkuDetails.parsedJson;
                            String sku = skuDetailsJson.optString("productId");
                            String skuType = firstSkuDetails.getType();
                            // For example, a product whose JSON has packageName set gives true
                            // through hasPackageName, while one without it gives false because
                            // every other term is at its unset value.
                            final boolean hasExtraParams = billingFlowParams.vrPurchaseFlow || billingFlowParams.accountId != null
                                    || billingFlowParams.obfuscatedProfileId != null || billingFlowParams.prorationMode != 0 || billingFlowParams.hasPackageName;

                            // The checks run in order and the first failure decides the outcome; a
                            // "subs" product on a client without subscription support reports
                            // SUBSCRIPTIONS_UNSUPPORTED even if extra params are also unsupported.
                            if (skuType.equals("subs") && !client.subscriptionsSupported) {
                                BillingHelper.logWarning("BillingClient", "Current client doesn't support subscriptions.");
                                resultCode = BillingOutcomes.SUBSCRIPTIONS_UNSUPPORTED;
                                break launch;
                            } else if (hasExtraParams && !client.extraParamsSupported) {
                                BillingHelper.logWarning("BillingClient", "Current client doesn't support extra params for buy intent.");
                                resultCode = BillingOutcomes.EXTRA_PARAMS_UNSUPPORTED;
                                break launch;
                            } else if (extraParamsSkuDetails.size() > 1 && !client.multiItemSupported) {
                                BillingHelper.logWarning("BillingClient", "Current client doesn't support multi-item purchases.");
                                resultCode = BillingOutcomes.MULTI_ITEM_UNSUPPORTED;
                                break launch;
                            } else if (!productDetailsList.isEmpty() && !client.productDetailsSupported) {
                                BillingHelper.logWarning("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                resultCode = BillingOutcomes.PRODUCT_DETAILS_UNSUPPORTED;
                                break launch;
                            }

                            boolean enableAlternativeBilling = client.alternativeBillingEnabled;
                            // Alternative billing is only sent in the extra bundle, so it needs
                            // extra-params support.
                            if (enableAlternativeBilling && !client.extraParamsSupported) {
                                BillingHelper.logWarning("BillingClient", "Current client doesn't support alternative billing.");
                                resultCode = BillingOutcomes.ALTERNATIVE_BILLING_UNSUPPORTED;
                                break launch;
                            }

                            Callable callable;

                            // Reaching this branch means hasExtraParams and alternative billing
                            // are both false, so a plain request with only the product id and type
                            // carries everything needed.
                            if (!client.extraParamsSupported) {
                                callable = new SimpleBuyIntentCallable(client, sku, skuType);
                            }
                            else {
                                final boolean apiV9Supported = client.apiV9Supported;
                                final boolean pendingPurchasesEnabled = client.pendingPurchasesEnabled;
                                final Bundle extraParams = new Bundle();
                                // The library version is the one key this bundle always carries;
                                // every other key depends on the parameters or client flags.
                                extraParams.putString("playBillingLibraryVersion", client.libraryVersion);
                                int prorationMode = billingFlowParams.prorationMode;
                                if (prorationMode != 0) {
                                    extraParams.putInt("prorationMode", prorationMode);
                                }

                                if (!TextUtils.isEmpty(billingFlowParams.accountId)) {
                                    extraParams.putString("accountId", billingFlowParams.accountId);
                                }

                                if (!TextUtils.isEmpty(billingFlowParams.obfuscatedProfileId)) {
                                    extraParams.putString("obfuscatedProfileId", billingFlowParams.obfuscatedProfileId);
                                }

                                if (billingFlowParams.vrPurchaseFlow) {
                                    extraParams.putBoolean("vr", true);
                                }

                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }

                                if (!TextUtils.isEmpty(billingFlowParams.oldSkuPurchaseToken)) {
                                    extraParams.putString("oldSkuPurchaseToken", billingFlowParams.oldSkuPurchaseToken);
                                }

                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("oldSkuPurchaseId", null);
                                }

                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("paymentsPurchaseParams", null);
                                }

                                // Pending purchases are requested only when the client supports
                                // API 9 and has them enabled.
                                if (apiV9Supported && pendingPurchasesEnabled) {
                                    extraParams.putBoolean("enablePendingPurchases", true);
                                }

                                if (enableAlternativeBilling) {
                                    extraParams.putBoolean("enableAlternativeBilling", true);
                                }

                                // The list holds the one selected product here, so this branch
                                // runs; the other branch is reached only for an empty product
                                // list.
                                if (!extraParamsSkuDetails.isEmpty()) {
                                    ArrayList<String> skuDetailsTokenList = new ArrayList<>();
                                    ArrayList<String> skuOfferIdTokenList = new ArrayList<>();
                                    ArrayList<String> skuOfferIdList = new ArrayList<>();
                                    ArrayList<Integer> skuOfferTypeList = new ArrayList<>();
                                    ArrayList<String> skuSerializedDocidList = new ArrayList<>();
                                    boolean hasOfferIdToken = false;
                                    boolean hasOfferId = false;
                                    boolean hasOfferType = false;
                                    boolean hasSerializedDocid = false;

                                    for (Object extraParamsSkuDetail : extraParamsSkuDetails) {
                                        SkuDetails skuDetailsInList = (SkuDetails) extraParamsSkuDetail;
                                        // Details tokens are added only when present, so this list
                                        // can be shorter than the product list, whereas the offer
                                        // lists below get one entry per product, empty strings
                                        // included, to keep positions aligned.
                                        boolean noDetailsToken = skuDetailsInList.parsedJson.optString("skuDetailsToken").isEmpty();
                                        JSONObject skuJson = skuDetailsInList.parsedJson;
                                        if (!noDetailsToken) {
                                            skuDetailsTokenList.add(skuJson.optString("skuDetailsToken"));
                                        }

                                        String skuOfferIdToken = skuJson.optString("offerIdToken");
                                        if (skuOfferIdToken.isEmpty()) {
                                            // Falls back to the snake_case key when the camelCase
                                            // "offerIdToken" is missing or empty.
                                            skuOfferIdToken = skuJson.optString("offer_id_token");
                                        }

                                        String skuOfferId = skuJson.optString("offer_id");
                                        // optInt returns 0 for a missing key, and 0 is treated as
                                        // no offer type.
                                        int skuOfferType = skuJson.optInt("offer_type");
                                        String skuSerializedDocid = skuJson.optString("serializedDocid");
                                        skuOfferIdTokenList.add(skuOfferIdToken);
                                        // These flags record whether any product has a value, so a
                                        // list of all-empty entries is left out of the bundle
                                        // entirely.
                                        hasOfferIdToken |= !TextUtils.isEmpty(skuOfferIdToken);
                                        skuOfferIdList.add(skuOfferId);
                                        hasOfferId |= !TextUtils.isEmpty(skuOfferId);
                                        skuOfferTypeList.add(Integer.valueOf(skuOfferType));
                                        hasOfferType |= skuOfferType != 0;
                                        hasSerializedDocid |= !TextUtils.isEmpty(skuSerializedDocid);
                                        skuSerializedDocidList.add(skuSerializedDocid);
                                    }

                                    if (!skuDetailsTokenList.isEmpty()) {
                                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokenList);
                                    }

                                    // For example, a single product with "offer_id" empty and an
                                    // offer type of 0 adds neither SKU_OFFER_ID_LIST nor
                                    // SKU_OFFER_TYPE_LIST.
                                    if (hasOfferIdToken) {
                                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuOfferIdTokenList);
                                    }

                                    if (hasOfferId) {
                                        extraParams.putStringArrayList("SKU_OFFER_ID_LIST", skuOfferIdList);
                                    }

                                    if (hasOfferType) {
                                        extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", skuOfferTypeList);
                                    }

                                    if (hasSerializedDocid) {
                                        extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", skuSerializedDocidList);
                                    }

                                    // The first product is sent as the main sku; the rest become
                                    // additionalSkus in order, so three products give two
                                    // additional ids with their matching types.
                                    if (extraParamsSkuDetails.size() > 1) {
                                        ArrayList<String> additionalSkusList = new ArrayList<>(extraParamsSkuDetails.size() - 1);
                                        ArrayList<String> additionalSkuTypesList = new ArrayList<>(extraParamsSkuDetails.size() - 1);

                                        for (int i = 1; i < extraParamsSkuDetails.size(); ++i) {
                                            additionalSkusList.add(((SkuDetails) extraParamsSkuDetails.get(i)).parsedJson.optString("productId"));
                                            additionalSkuTypesList.add(((SkuDetails) extraParamsSkuDetails.get(i)).getType());
                                        }

                                        extraParams.putStringArrayList("additionalSkus", additionalSkusList);
                                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypesList);
                                    }
                                }
                                else {
                                    ArrayList<String> additionalSkusList = new ArrayList<>(productDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypesList = new ArrayList<>(productDetailsList.size() - 1);
                                    ArrayList<String> skuDetailsTokenList = new ArrayList<>();
                                    ArrayList<String> skuOfferIdTokenList = new ArrayList<>();

                                    if (productDetailsList.size() > 0) {
                                        // Product details parameters are never created in this app
                                        ProductDetailsParams productDetails = (ProductDetailsParams) productDetailsList.get(0);
                                        throw null;
                                    }

                                    // In this branch the offer token list is added even when
                                    // empty, so the offer-token support check below always applies
                                    // to it.
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuOfferIdTokenList);
                                    if (!skuDetailsTokenList.isEmpty()) {
                                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokenList);
                                    }

                                    if (!additionalSkusList.isEmpty()) {
                                        extraParams.putStringArrayList("additionalSkus", additionalSkusList);
                                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypesList);
                                    }
                                }

                                // Any request carrying an offer token list needs a client that
                                // supports offer tokens; otherwise OFFER_TOKENS_UNSUPPORTED is
                                // reported and nothing is launched.
                                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                    resultCode = BillingOutcomes.OFFER_TOKENS_UNSUPPORTED;
                                    break launch;
                                }

                                boolean hasSkuPackageName;
                                // A non-empty package name is copied into "skuPackageName" and
                                // makes the request eligible for version 15 below.
                                if (!TextUtils.isEmpty(skuDetailsJson.optString("packageName"))) {
                                    extraParams.putString("skuPackageName", skuDetailsJson.optString("packageName"));
                                    hasSkuPackageName = true;
                                } else {
                                    if (firstProductParams != null) {
                                        throw null;
                                    }
                                    hasSkuPackageName = false;
                                }

                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", null);
                                }

                                // A proxy package named in the host activity's launch intent is
                                // forwarded together with its installed version name.
                                Intent intent = parentActivity.getIntent();
                                if (intent == null) {
                                    BillingHelper.logWarning("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    extraParams.putString("proxyPackage", proxyPackage);

                                    try {
                                        extraParams.putString("proxyPackageVersion", client.applicationContext.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException ignored) {
                                        // If the proxy package is not installed, the version field
                                        // is set to "package not found" and the purchase still
                                        // goes ahead.
                                        extraParams.putString("proxyPackageVersion", "package not found");
                                    }
                                }

                                // Pick the highest buy intent API version the client supports for these parameters
                                int apiVersion;
                                // Checked from newest to oldest; for example a product with a
                                // package name on a client that supports sku package names uses 15
                                // even if API 9 is also supported.
                                if (client.productDetailsSupported && !productDetailsList.isEmpty()) {
                                    apiVersion = 17;
                                } else if (client.skuPackageNameSupported && hasSkuPackageName) {
                                    apiVersion = 15;
                                } else if (client.apiV9Supported) {
                                    apiVersion = 9;
                                } else {
                                    // Falls back to 6, or 7 for a VR purchase flow; that is never
                                    // set here, so this gives 6.
                                    apiVersion = billingFlowParams.vrPurchaseFlow ? 7 : 6;
                                }

                                callable = new ExtraParamsBuyIntentCallable(client, apiVersion, sku, skuType, billingFlowParams, extraParams);
                            }

                            // The same 5000 ms limit is handed to the executor and used for the
                            // wait below.
                            Future future = client.executeAsync(callable, 5000L, null, handler);

                            try {
                                // Blocks the click callback's thread for up to 5000 ms while the
                                // buy-intent request runs.
                                Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = BillingHelper.getResponseCode(bundle, "BillingClient");
                                String debugMessage = BillingHelper.getDebugMessage(bundle, "BillingClient");
                                // A response code of 0 means success in the billing library; any
                                // other code is wrapped with its debug message and posted as the
                                // outcome.
                                if (responseCode != 0) {
                                    BillingHelper.logWarning("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    BillingOutcome result = new BillingOutcome();
                                    result.responseCode = responseCode;
                                    result.debugMessage = debugMessage;
                                    // Thread.interrupted() also clears the interrupt flag; when
                                    // the thread was interrupted, no outcome is posted at all.
                                    if (Thread.interrupted()) {
                                        return;
                                    }

                                    handler.post(new ResultDispatcher(client, 0, result));
                                    return;
                                }
                                // ProxyBillingActivity is started from the host activity with the
                                // pending intent from the "BUY_INTENT" entry of the response
                                // bundle.
                                Intent intent = new Intent(parentActivity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent)bundle.getParcelable("BUY_INTENT"));
                                parentActivity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                BillingHelper.logException("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                resultCode = BillingOutcomes.TIMEOUT;
                                break launch;
                            } catch (Exception e) {
                                BillingHelper.logException("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                resultCode = BillingOutcomes.CLIENT_NOT_READY;
                                break launch;
                            }
                            // Returning here after a launch means only the paths that break out of
                            // the block reach the posting code below.
                            return;
                        }

                        // As with the error response above, an interrupted thread skips posting
                        // the outcome.
                        if (!Thread.interrupted()) {
                            handler.post(new ResultDispatcher(client, 0, resultCode));
                        }

                    }
                    else {
                        // Reached when the host activity has no usable product details yet; the
                        // dialog has already been dismissed.
                        parentActivity.showMessage("Packages under Process");
                    }
                }
            }
        });


        // The inflated layout becomes the dialog's content, with the window already set to no
        // title and a transparent background.
        return inflate;
    }
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built on the host activity; the title is dropped and a transparent background is set
        // before any content view exists.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width fills the window and height wraps content here; onStart() later widens the height to
        // full screen once the dialog is shown.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
