/*
 * Immutable parcelable that pairs a label with a Bundle. AdExtrasParcelCreator reads it back by
 * the same field numbers.
 */
package ads.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdExtrasParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdExtrasParcel> CREATOR = new AdExtrasParcelCreator();
    public final Bundle extras;
    public final String label;

    public AdExtrasParcel(Bundle bundle, String str) {
        this.label = str;
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the start position, so finishObjectHeader can record the
        // object's length once both fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null value is left out, and the reader then leaves that field null.
        SafeParcelWriter.writeString(parcel, 1, this.label, false);
        SafeParcelWriter.writeBundle(parcel, 2, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
