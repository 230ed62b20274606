/*
 * Binder proxy whose one call sends an error message string to the remote interstitial callback
 * under transaction code 3.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RtbInterstitialCallbackProxy extends BinderProxyBase implements StringCallback {
    public RtbInterstitialCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback", 0);
    }

    @Override // ads.internal.client.RtbInterstitialCallback
    public final void sendError(String str) {
        Parcel data = obtainRequest();
        data.writeString(str);
        transactNoReply(data, 3);
    }
}
