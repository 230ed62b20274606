package ads.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import writer.ParcelWriter;

/**
 * Wire layout is a header then tagged fields 1 to 7; the tag numbers must match those read by
 * EventParcelCreator.
 */
public final class EventParcel extends ParcelableBase {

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
        // The returned start position is needed by finishObjectHeader to back-fill the object
        // length once all fields are written.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeLong(dest, 1, creationTime);
        ParcelWriter.writeLong(dest, 2, triggerTime);
        ParcelWriter.writeBoolean(dest, 3, enabled);
        ParcelWriter.writeString(dest, 4, origin);
        ParcelWriter.writeString(dest, 5, eventName);
        ParcelWriter.writeString(dest, 6, valueText);
        // Tag 7 holds params; the creator reads it back into the same field, and unknown tags are
        // skipped there.
        ParcelWriter.writeBundle(dest, 7, params);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
