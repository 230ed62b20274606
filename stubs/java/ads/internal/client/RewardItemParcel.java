package ads.internal.client;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the reward of a rewarded ad.
 */
public final class RewardItemParcel extends AbstractSafeParcelable {
    public final String type;
    public final int amount;

    public RewardItemParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.type, false);
        SafeParcelWriter.writeInt(parcel, 3, this.amount);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
