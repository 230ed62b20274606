/*
 * Immutable holder for an event's two long values, enabled flag, three strings and parameter
 * Bundle, serialized in the SafeParcel format so it can travel inside a Binder request such as the
 * proxy's initialize call. writeToParcel tags each field with ids 1 to 7 inside an object header,
 * and EventParcelCreator reads the same ids back, so the two must change together.
 */
package ads.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EventParcel extends AbstractSafeParcelable {

    /**
     * Android looks up this static field by name when unparcelling, and it delegates to
     * EventParcelCreator.
     */
    public static final Parcelable.Creator<EventParcel> CREATOR = new EventParcelCreator();
    public final long creationTime;
    public final long triggerTime;
    public final boolean enabled;
    public final String origin;
    public final String eventName;
    public final String valueText;
    public final Bundle params;

    public EventParcel(long creationTime, long triggerTime, boolean enabled, String origin, String eventName, String valueText, Bundle params) {
        this.creationTime = creationTime;
        this.triggerTime = triggerTime;
        this.enabled = enabled;
        this.origin = origin;
        this.eventName = eventName;
        this.valueText = valueText;
        this.params = params;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves the header and returns its start position. finishObjectHeader
        // later patches in the total size, so a reader knows where the object ends and can skip
        // unknown ids.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, creationTime);
        SafeParcelWriter.writeLong(dest, 2, triggerTime);
        SafeParcelWriter.writeBoolean(dest, 3, enabled);
        // Passing false omits a null string entirely, and the reader then keeps its default of
        // null for that id.
        SafeParcelWriter.writeString(dest, 4, origin, false);
        SafeParcelWriter.writeString(dest, 5, eventName, false);
        SafeParcelWriter.writeString(dest, 6, valueText, false);
        SafeParcelWriter.writeBundle(dest, 7, params, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
