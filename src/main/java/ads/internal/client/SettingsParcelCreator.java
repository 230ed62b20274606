package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SettingsParcelCreator implements Parcelable.Creator<AdSettingsParcel> {
    @Override // android.os.Parcelable.Creator
    public final AdSettingsParcel[] newArray(int size) {
        return new AdSettingsParcel[size];
    }

    @Override // android.os.Parcelable.Creator
    public final AdSettingsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        boolean secondFlag = false;
        boolean firstFlag = false;
        int firstNumber = 0;
        int secondNumber = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the field header hold the field id.
            char fieldId = (char) header;
            if (fieldId == '\u0002') {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == '\u0003') {
                firstNumber = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != '\u0004') {
                if (fieldId == '\u0005') {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                } else if (fieldId != '\u0006') {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                secondNumber = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdSettingsParcel(text, firstNumber, secondNumber, firstFlag, secondFlag);
    }
}
