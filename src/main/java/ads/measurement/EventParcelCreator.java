package ads.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int messageType = SafeParcelReader.validateObjectHeader(parcel);
        long creationTime = 0L;
        long triggerTime = 0L;
        boolean enabled = false;
        String origin = null;
        String eventName = null;
        String valueText = null;
        Bundle params = null;
        while (parcel.dataPosition() < messageType) {
            int type = parcel.readInt();
            switch ((char) type) {
                case '\u0001':
                    creationTime = SafeParcelReader.readLong(parcel, type);
                    break;
                case '\u0002':
                    triggerTime = SafeParcelReader.readLong(parcel, type);
                    break;
                case '\u0003':
                    enabled = SafeParcelReader.readBoolean(parcel, type);
                    break;
                case '\u0004':
                    origin = SafeParcelReader.createString(parcel, type);
                    break;
                case '\u0005':
                    eventName = SafeParcelReader.createString(parcel, type);
                    break;
                case '\u0006':
                    valueText = SafeParcelReader.createString(parcel, type);
                    break;
                case '\u0007':
                    params = SafeParcelReader.createBundle(parcel, type);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, type);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, messageType);
        return new EventParcel(creationTime, triggerTime, enabled, origin, eventName, valueText, params);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventParcel[size];
    }
}
