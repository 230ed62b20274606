package billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.billing.InAppBillingServiceProxy;

/**
 * Stand-in for the billing library's proxy of the Play Store's billing service: one method a
 * call, each sent with its code through app/billing's InAppBillingServiceProxy (mode 1: the
 * in-app billing service's descriptor). playstore.PlayBillingService answers these codes.
 */
public final class BillingServiceProxy extends InAppBillingServiceProxy {
    public static final int IS_BILLING_SUPPORTED = 1;
    public static final int GET_SKU_DETAILS = 2;
    public static final int GET_BUY_INTENT = 3;
    public static final int GET_PURCHASES = 4;
    public static final int ACKNOWLEDGE_PURCHASE = 5;
    public static final int GET_BUY_INTENT_EXTRA_PARAMS = 6;

    public BillingServiceProxy(IBinder remote) {
        super(remote, null, 1);
    }

    /** 0 when the Play side supports this API version for the type ("inapp", "subs"). */
    public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
        Parcel data = start(apiVersion, packageName);
        data.writeString(type);
        Parcel reply = transact(data, IS_BILLING_SUPPORTED);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    /** skus holds the product ids under "ITEM_ID_LIST"; the answer lists their JSON under "DETAILS_LIST". */
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) throws RemoteException {
        Parcel data = start(apiVersion, packageName);
        data.writeString(type);
        data.writeBundle(skus);
        return bundle(transact(data, GET_SKU_DETAILS));
    }

    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type) throws RemoteException {
        Parcel data = start(apiVersion, packageName);
        data.writeString(sku);
        data.writeString(type);
        return bundle(transact(data, GET_BUY_INTENT));
    }

    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, Bundle extras) throws RemoteException {
        Parcel data = start(apiVersion, packageName);
        data.writeString(sku);
        data.writeString(type);
        data.writeBundle(extras);
        return bundle(transact(data, GET_BUY_INTENT_EXTRA_PARAMS));
    }

    /** The answer lists the owned purchases' JSON under "INAPP_PURCHASE_DATA_LIST". */
    public Bundle getPurchases(int apiVersion, String packageName, String type) throws RemoteException {
        Parcel data = start(apiVersion, packageName);
        data.writeString(type);
        return bundle(transact(data, GET_PURCHASES));
    }

    public Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException {
        Parcel data = start(apiVersion, packageName);
        data.writeString(purchaseToken);
        return bundle(transact(data, ACKNOWLEDGE_PURCHASE));
    }

    private Parcel start(int apiVersion, String packageName) {
        Parcel data = obtainParcel();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        return data;
    }

    private static Bundle bundle(Parcel reply) {
        try {
            return reply.readBundle(BillingServiceProxy.class.getClassLoader());
        } finally {
            reply.recycle();
        }
    }
}
