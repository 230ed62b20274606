package ads.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class EventParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int messageType = ParcelReader.validateObjectHeader(parcel);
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
                    creationTime = ParcelReader.readLong(parcel, type);
                    break;
                case '\u0002':
                    triggerTime = ParcelReader.readLong(parcel, type);
                    break;
                case '\u0003':
                    enabled = ParcelReader.readBoolean(parcel, type);
                    break;
                case '\u0004':
                    origin = ParcelReader.createString(parcel, type);
                    break;
                case '\u0005':
                    eventName = ParcelReader.createString(parcel, type);
                    break;
                case '\u0006':
                    valueText = ParcelReader.createString(parcel, type);
                    break;
                case '\u0007':
                    params = ParcelReader.createBundle(parcel, type);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, type);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, messageType);
        return new EventParcel(creationTime, triggerTime, enabled, origin, eventName, valueText, params);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventParcel[size];
    }
}
