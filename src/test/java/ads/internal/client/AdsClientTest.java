/*
 * Runs under Robolectric to check the ads client pieces: safe-parcel classes come back whole from
 * a Parcel and skip fields they do not know, binder proxies write the interface token, code and
 * arguments that a RecordingBinder reads back, SynchronizedAdListener forwards to its delegate
 * only once one is set, LightweightAdStub reports a load failure later on the main looper,
 * FlagValue reads each type through the installed provider, and MediaView passes its content and
 * scale type on to listeners and delegates.
 */
package ads.internal.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.widget.ImageView;

import ads.MediaContent;
import ads.nativeview.AppEventParcel;
import ads.nativeview.MediaView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.ObjectWrapper;

import delegates.MediaViewDelegateProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsClientTest {
    /** Records each call's code and what follows the interface token. */
    static final class RecordingBinder extends Binder {
        /**
         * Must match the token the proxy writes, or enforceInterface throws a SecurityException,
         * which the last assertion of the proxy test relies on.
         */
        final String descriptor;
        final List<Integer> codes = new ArrayList<>();
        final List<Object> arguments = new ArrayList<>();

        RecordingBinder(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(descriptor);
            codes.add(code);
            // Only codes 6, 3 and the rewarded 9 carry arguments here; other codes record just
            // their number.
            if (code == 6) {
                arguments.add(data.readString());
                arguments.add(data.readStrongBinder());
            } else if (code == 3) {
                arguments.add(data.readString());
            } else if (code == 9 && descriptor.contains("Rewarded")) {
                arguments.add(data.readStrongBinder());
                arguments.add(data.readInt());
            }
            reply.writeNoException();
            // On a non-rewarded descriptor, code 9 answers with a version string, which
            // getVersionString reads after the no-exception header.
            if (code == 9 && !descriptor.contains("Rewarded")) {
                reply.writeString("21.0");
            }
            return true;
        }
    }

    private static Parcel parcelOf(android.os.Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        // Rewinding to 0 lets the CREATOR read from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void parcelsComeBackWholeAndSkipUnknownFields() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        AdExtrasParcel read = (AdExtrasParcel) AdExtrasParcel.CREATOR.createFromParcel(parcelOf(new AdExtrasParcel(extras, "label")));
        assertEquals("label", read.label);
        assertEquals("v", read.extras.getString("k"));

        AdSettingsParcel settings = AdSettingsParcel.CREATOR.createFromParcel(parcelOf(new AdSettingsParcel("t", 1, 2, true, false)));
        assertEquals("t", settings.text);
        assertEquals(1, settings.firstNumber);
        assertEquals(2, settings.secondNumber);
        assertTrue(settings.firstFlag);
        assertFalse(settings.secondFlag);

        Binder listener = new Binder();
        AppEventParcel event = (AppEventParcel) AppEventParcel.CREATOR.createFromParcel(parcelOf(new AppEventParcel(true, null, listener)));
        assertTrue(event.manualMode);
        // A null listener stays null, and a binder in the same process comes back as the same
        // object, so assertSame holds.
        assertNull(event.appEventListener);
        assertSame(listener, event.secondaryBinder);

        // Each reader must skip field 40 by its size and still find the known field after it.
        assertEquals("kept", ((AdExtrasParcel) AdExtrasParcel.CREATOR.createFromParcel(withUnknownField(1, "kept"))).label);
        assertEquals(5, AdSettingsParcel.CREATOR.createFromParcel(withUnknownField(3, 5)).firstNumber);
        assertTrue(((AppEventParcel) AppEventParcel.CREATOR.createFromParcel(withUnknownField(1, true))).manualMode);
    }

    /** A field id 40 that no reader knows, then one known field. */
    private static Parcel withUnknownField(int id, Object value) {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The unknown field is written before the known one, so a reader that stopped or misread
        // at it would miss the known value.
        SafeParcelWriter.writeLong(parcel, 40, 7L);
        if (value instanceof String) {
            SafeParcelWriter.writeString(parcel, id, (String) value, false);
        } else if (value instanceof Integer) {
            SafeParcelWriter.writeInt(parcel, id, (Integer) value);
        } else {
            SafeParcelWriter.writeBoolean(parcel, id, (Boolean) value);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void proxiesWriteDescriptorCodeAndArguments() {
        RecordingBinder settings = new RecordingBinder("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
        MobileAdsSettingManagerProxy proxy = new MobileAdsSettingManagerProxy(settings);
        ObjectWrapper context = (ObjectWrapper) ObjectWrapper.wrap("context");
        proxy.initialize();
        // ObjectWrapper is itself a binder, so readStrongBinder on the far side returns the same
        // wrapper in this process.
        proxy.setAppContext(context);
        assertEquals("21.0", proxy.getVersionString());
        // initialize writes code 1 with no recorded argument, setAppContext code 6 with a string
        // that reads as null followed by the wrapper, and getVersionString code 9.
        assertEquals(List.of(1, 6, 9), settings.codes);
        assertNull(settings.arguments.get(0));
        assertSame(context, settings.arguments.get(1));

        RecordingBinder rtb = new RecordingBinder("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
        new RtbInterstitialCallbackProxy(rtb).sendError("no fill");
        assertEquals(List.of(3), rtb.codes);
        assertEquals("no fill", rtb.arguments.get(0));

        RecordingBinder rewarded = new RecordingBinder("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        new RewardedVideoListenerProxy(rewarded).onAdFailedToLoad(context, 3);
        assertEquals(List.of(9), rewarded.codes);
        // The rewarded listener writes the wrapper and then the error code, in that order.
        assertEquals(List.of(context, 3), rewarded.arguments);

        // The rtb binder checks a different token, so the settings proxy's call is rejected.
        assertThrows(SecurityException.class, () -> new MobileAdsSettingManagerProxy(rtb).initialize());
    }

    @Test
    public void synchronizedListenerForwardsDropsAndUpdatesItsOwner() {
        RemoteVideoController video = () -> null;
        AdListenerOwner owner = new AdListenerOwner() {
            @Override
            public RemoteVideoController getControllerDelegate() {
                return video;
            }
        };
        SynchronizedAdListener listener = new SynchronizedAdListener(owner);
        listener.onAdClicked();
        // With no delegate set, these events are dropped without throwing.
        listener.onAdFailedToLoad(3);
        // After these calls the owner's controller holds the video controller that its
        // getControllerDelegate returns.
        assertSame(video, owner.controller.delegate);

        List<String> events = new ArrayList<>();
        listener.delegate = new AdListenerDelegateBase() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdOpened() {
                events.add("opened");
            }
        };
        // Updating with null keeps the current video controller, as the assertion below checks.
        owner.controller.update(null);
        listener.onAdLoaded();
        listener.onAdOpened();
        assertEquals(List.of("loaded", "opened"), events);
        assertSame(video, owner.controller.delegate);
    }

    @Test
    public void lightweightLoadFailsLaterOnTheMainThread() {
        List<Integer> statuses = new ArrayList<>();
        LightweightAdStub stub = new LightweightAdStub();
        stub.setAdListener(new IntCallback() {
            @Override
            public void onStatus(int status) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                statuses.add(status);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
        // The status is not delivered during the call; it is posted, so the list stays empty until
        // the main looper runs its queue.
        assertFalse(stub.handleMissingPlayServices(null));
        assertTrue(statuses.isEmpty());
        // Idling the main looper runs the posted callback once, and the callback itself asserts it
        // runs on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, statuses.size());
    }

    @Test
    public void flagValuesReadEachTypeThroughTheProvider() {
        // Clearing the static holder first keeps a provider set by another test from answering.
        FlagProviderHolder.current.set(null);
        assertThrows(IllegalStateException.class, () -> new FlagValue(1, true, "b").getValue());

        // Values are stored before the provider is installed, and each FlagValue is read by its
        // key with its default's type: boolean, long, double from a stored float, and string.
        RuntimeEnvironment.getApplication().getSharedPreferences("google_ads_flags", 0).edit()
                .putBoolean("b", false).putLong("l", 9L).putFloat("d", 0.5f).putString("s", "set").commit();
        FlagProviderSetter.set(new PreferenceFlagProvider(RuntimeEnvironment.getApplication()));
        assertEquals(false, new FlagValue(1, true, "b").getValue());
        assertEquals(9L, new FlagValue(2, 1L, "l").getValue());
        assertEquals(0.5d, new FlagValue(3, 1d, "d").getValue());
        assertEquals("set", new FlagValue(4, "default", "s").getValue());
        // A key absent from the preferences yields the default.
        assertEquals("default", new FlagValue(4, "default", "unset").getValue());
    }

    @Test
    public void mediaViewKeepsContentAndScaleTypeForLaterListeners() {
        MediaView view = new MediaView(RuntimeEnvironment.getApplication());
        MediaContent first = new MediaContent() { };
        view.setMediaContent(first);
        assertTrue(view.mediaContentSet);
        assertSame(first, view.mediaContent);

        List<MediaContent> seen = new ArrayList<>();
        // The listener is set after the first content, and only the second content reaches it; the
        // earlier one is not replayed.
        view.mediaContentListener = seen::add;
        MediaContent second = new MediaContent() { };
        view.setMediaContent(second);
        assertEquals(List.of(second), seen);

        view.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
        MediaViewDelegateProxy delegate = new MediaViewDelegateProxy();
        // The scale type set before a delegate is attached is handed over on attach, and later
        // changes go straight to the delegate.
        view.attachDelegate(delegate);
        assertEquals(ImageView.ScaleType.FIT_CENTER, delegate.scaleType);
        view.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        assertEquals(ImageView.ScaleType.CENTER_CROP, delegate.scaleType);
    }
}
