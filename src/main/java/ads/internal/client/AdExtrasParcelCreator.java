/*
 * Reads an AdExtrasParcel back from SafeParcel data, one field at a time, until it reaches the
 * recorded end of the object.
 */
package ads.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdExtrasParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        Bundle bundle = null;
        // Fields may arrive in any order. Ids other than 1 and 2 are skipped, and a field that
        // never arrives stays null.
        while (parcel.dataPosition() < n) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id; for example, header
            // 0x00100001 gives id 1.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                }
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Throws unless reading stopped exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new AdExtrasParcel(bundle, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdExtrasParcel[i];
    }
}
