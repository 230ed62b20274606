/*
 * Immutable parcelable holding one string, two ints and two booleans in the safe-parcel format.
 * writeToParcel writes them under field ids 2 through 6, and SettingsParcelCreator, the CREATOR,
 * reads the same ids back, leaving any absent field as null, 0 or false.
 */
package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdSettingsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdSettingsParcel> CREATOR = new SettingsParcelCreator();
    public final String text;
    public final int firstNumber;
    public final int secondNumber;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public AdSettingsParcel(String text, int firstNumber, int secondNumber, boolean firstFlag, boolean secondFlag) {
        this.text = text;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position lets finishObjectHeader fill in the object's total length
        // once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids here must stay in step with SettingsParcelCreator, or the reader skips or
        // misplaces the value.
        SafeParcelWriter.writeString(parcel, 2, this.text, false);
        SafeParcelWriter.writeInt(parcel, 3, this.firstNumber);
        SafeParcelWriter.writeInt(parcel, 4, this.secondNumber);
        SafeParcelWriter.writeBoolean(parcel, 5, this.firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 6, this.secondFlag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
