/*
 * Rebuilds an AppEventParcel from a SafeParcel. It reads field headers until the end position from
 * the object header, keeps fields 1 to 3 and skips any other id. The collected values then go to
 * the AppEventParcel constructor, which wraps the listener binder.
 */
package ads.nativeview;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppEventParcelCreator implements Parcelable.Creator {
    public AppEventParcelCreator() {
    }

    public final Object createFromParcel(Parcel in) {
        // Fields missing from the parcel keep these defaults, false and null.
        boolean manualMode = false;
        int headerSize = SafeParcelReader.validateObjectHeader(in);
        IBinder appEventListener = null;
        IBinder secondaryBinder = null;
        while (in.dataPosition() < headerSize) {
            int header = in.readInt();
            // The low 16 bits of each header hold the field id. For example, header 0x00040002
            // masked with 65535 gives field 2.
            switch (header & 65535) {
                case 1:
                    manualMode = SafeParcelReader.readBoolean(in, header);
                    break;
                case 2:
                    appEventListener = SafeParcelReader.readIBinder(in, header);
                    break;
                case 3:
                    secondaryBinder = SafeParcelReader.readIBinder(in, header);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so parcels with extra fields
                    // still parse.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(in, headerSize);
        return new AppEventParcel(manualMode, appEventListener, secondaryBinder);
    }

    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
