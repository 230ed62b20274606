package ads.internal.client;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the size of an ad as sent to the ads module.
 */
public final class AdSizeParcel extends AbstractSafeParcelable {
    public final String format;
    public final int height;
    public final int heightPixels;
    public final boolean isNative;
    public final int width;
    public final int widthPixels;
    public final AdSizeParcel[] supportedSizes;
    public final boolean[] flags;

    public AdSizeParcel(String format, int height, int heightPixels, boolean isNative, int width, int widthPixels,
                        AdSizeParcel[] supportedSizes, boolean... flags) {
        this.format = format;
        this.height = height;
        this.heightPixels = heightPixels;
        this.isNative = isNative;
        this.width = width;
        this.widthPixels = widthPixels;
        this.supportedSizes = supportedSizes;
        this.flags = flags;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.format, false);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.heightPixels);
        SafeParcelWriter.writeBoolean(parcel, 5, this.isNative);
        SafeParcelWriter.writeInt(parcel, 6, this.width);
        SafeParcelWriter.writeInt(parcel, 7, this.widthPixels);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.supportedSizes, flags, false);
        SafeParcelWriter.writeBooleanArray(parcel, 9, this.flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
