package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the initialisation status of a mediation adapter.
 */
public final class AdapterStatusParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdapterStatusParcel> CREATOR = new Parcelable.Creator<AdapterStatusParcel>() {
        @Override
        public AdapterStatusParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String adapterClass = null;
            boolean ready = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int field = SafeParcelReader.getFieldId(header);
                if (field == 1) {
                    adapterClass = SafeParcelReader.createString(parcel, header);
                } else if (field == 2) {
                    ready = SafeParcelReader.readBoolean(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdapterStatusParcel(adapterClass, ready);
        }

        @Override
        public AdapterStatusParcel[] newArray(int size) {
            return new AdapterStatusParcel[size];
        }
    };
    public final String adapterClass;
    public final boolean ready;

    public AdapterStatusParcel(String adapterClass, boolean ready) {
        this.adapterClass = adapterClass;
        this.ready = ready;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.adapterClass, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.ready);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
