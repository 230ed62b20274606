/*
 * Checks the measurement service client under Robolectric from three sides.
 * AppMeasurementDynamiteServiceProxy is driven against Far, a binder that reads back the token,
 * code and typed arguments each method writes. TaskDispatcher tasks are dispatched to a
 * java.lang.reflect.Proxy fake that records method names and unwrapped arguments and can be made
 * to throw. MeasurementInitTask runs with module versions fed by the Versions shadow, whose static
 * fields keep their values across tests while the instance fields are rebuilt for each test.
 */
package ads.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.firebase.analytics.Presence;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The shadow makes DynamiteModule report the versions held in Versions.local and Versions.remote.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MeasurementTest.Versions.class)
public class MeasurementTest {
    /** The module versions this host reports. */
    @Implements(DynamiteModule.class)
    public static class Versions {
        static int local, remote;

        @Implementation
        protected static int getLocalVersion(Context context, String module) {
            return local;
        }

        @Implementation
        protected static int getRemoteVersion(Context context, String module) {
            return remote;
        }
    }

    static final class Receiver extends Binder implements ResultCallback {
        final List<Bundle> results = new ArrayList<>();

        @Override
        public void sendResult(Bundle result) {
            results.add(result);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /** The far side: checks the token, records the code and reads the arguments as types says. */
    static final class Far extends Binder {
        String types;
        RuntimeException error;
        final List<Object> got = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) {
            in.enforceInterface(BinderStub.DESCRIPTOR);
            got.add(code);
            for (char c : types.toCharArray()) {
                got.add(switch (c) {
                    case 'S' -> in.readString();
                    case 'J' -> in.readLong();
                    case 'I' -> in.readInt();
                    case 'B' -> in.readStrongBinder();
                    case 'E' -> in.readInt() == 0 ? null : EventParcel.CREATOR.createFromParcel(in).valueText;
                    default -> in.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(in).getString("k");
                });
            }
            // The count of unread bytes goes last; 0 shows the proxy wrote nothing beyond the
            // listed arguments.
            got.add(in.dataAvail());
            if (error != null) {
                // A set error is written into the reply, so the proxy's reading of the reply
                // throws it on the calling side.
                reply.writeException(error);
            } else {
                reply.writeNoException();
            }
            return true;
        }
    }

    /**
     * Lets each send take a lambda that may throw RemoteException.
     */
    interface Call {
        void on(IMeasurementService service) throws RemoteException;
    }

    final Bundle bundle = new Bundle();
    final Receiver receiver = new Receiver();
    final Far far = new Far();
    final IMeasurementService proxy = new AppMeasurementDynamiteServiceProxy(far);
    /** Each call on the service: its name and arguments, wrapped ones unwrapped. */
    final List<Object> calls = new ArrayList<>();
    boolean fail, reachable = true;
    /**
     * With fail set, every call throws RemoteException before anything is recorded, which is how
     * the tasks' failure handling is exercised.
     */
    final IMeasurementService fake = (IMeasurementService) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {IMeasurementService.class}, (p, method, args) -> {
                if (fail) {
                    throw new RemoteException("down");
                }
                calls.add(method.getName());
                for (Object arg : args) {
                    // Wrapped arguments are unwrapped so expectations can name the original
                    // context, activity or exception.
                    calls.add(arg instanceof IObjectWrapper ? ObjectWrapper.unwrap((IObjectWrapper) arg) : arg);
                }
                return null;
            });
    final TaskDispatcher dispatcher = new TaskDispatcher("tag") {
        @Override
        public IMeasurementService connectService(Context context, boolean preferHigher) {
            // reachable set to false makes connecting yield no service, as the last init case
            // needs.
            return reachable ? fake : null;
        }
    };

    @Test
    public void eventParcelComesBackWholeSkippingAnUnknownField() {
        bundle.putString("k", "v");
        Parcel fields = Parcel.obtain();
        new EventParcel(1, 2, true, "a", "b", "c", bundle).writeToParcel(fields, 0);
        Parcel in = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(in);
        // Field 9 is unknown to EventParcel's reader and sits before the real fields, so the
        // reader must skip it by its length.
        SafeParcelWriter.writeString(in, 9, "from a newer writer", false);
        in.appendFrom(fields, 8, fields.dataSize() - 8); // the fields after the 8-byte header
        SafeParcelWriter.finishObjectHeader(in, start);
        in.setDataPosition(0);
        EventParcel back = EventParcel.CREATOR.createFromParcel(in);
        assertEquals("1 2 true a b c v", back.creationTime + " " + back.triggerTime + " " + back.enabled + " "
                + back.origin + " " + back.eventName + " " + back.valueText + " " + back.params.getString("k"));
        // The reader ends exactly at the end of the parcel, having consumed the skipped field and
        // the whole object length.
        assertEquals(in.dataSize(), in.dataPosition());
    }

    @Test
    public void proxySendsTokenCodeAndArgumentsInOrder() throws RemoteException {
        bundle.putString("k", "v");
        IObjectWrapper w = ObjectWrapper.wrap("x");
        IBinder wb = w.asBinder(), r = receiver;
        EventParcel event = new EventParcel(1, 2, true, "a", "b", "c", null);
        // Each line gives Far the letters to read, then the expected code and values; for example
        // beginSession("n", 5) must write code 23, the string n and the long 5.
        send("SJ", s -> s.beginSession("n", 5), 23, "n", 5L);
        send("B", s -> s.getAppInstanceId(receiver), 17, r);
        send("SSB", s -> s.getConditionalUserProperties("o", "n", receiver), 10, "o", "n", r);
        send("B", s -> s.getMaxUserProperties(receiver), 22, r);
        // The EventParcel comes back as its valueText c, and the wrapper as its binder.
        send("BEJ", s -> s.initialize(w, event, 5), 1, wb, "c", 5L);
        // Booleans travel as ints, true as 1 and false as 0, and the bundle shows as its k value
        // v.
        send("SSPIIJ", s -> s.logEventAndBundle("o", "n", bundle, true, false, 5), 2, "o", "n", "v", 1, 0, 5L);
        send("SJ", s -> s.setMinimumSessionDuration("n", 5), 24, "n", 5L);
        send("SSBIJ", s -> s.setUserProperty("o", "n", w, true, 5), 4, "o", "n", wb, 1, 5L);
        send("SB", s -> s.getCachedAppInstanceId("n", receiver), 6, "n", r);
        send("SSIB", s -> s.getUserProperties("o", "n", true, receiver), 5, "o", "n", 1, r);
        send("B", s -> s.getGmpAppId(receiver), 21, r);
        send("SSP", s -> s.logEventWithBundle(bundle, "n", "o"), 9, "n", "o", "v");
        send("BPJ", s -> s.notifyActivityCreated(w, bundle, 5), 27, wb, "v", 5L);
        send("BJ", s -> s.notifyActivityDestroyed(w, 5), 30, wb, 5L);
        send("BJ", s -> s.notifyActivityPaused(w, 5), 26, wb, 5L);
        send("BJ", s -> s.notifyActivityResumed(w, 5), 29, wb, 5L);
        send("BJ", s -> s.notifyActivityStopped(w, 5), 28, wb, 5L);
        send("BJ", s -> s.notifyActivityStarted(w, 5), 25, wb, 5L);
        send("BSSJ", s -> s.setCurrentScreen(w, "n", "o", 5), 15, wb, "n", "o", 5L);
        send("B", s -> s.getCurrentScreenName(receiver), 19, r);
        send("BBJ", s -> s.retrieveActivitySaveState(w, receiver, 5), 31, wb, r, 5L);
        send("PJ", s -> s.setDefaultEventParameters(bundle, 5), 8, "v", 5L);
        send("B", s -> s.getTestFlagValue(receiver), 16, r);
        send("PBJ", s -> s.performAction(bundle, receiver, 5), 32, "v", r, 5L);
        // logHealthData writes the int 5 before its arguments, and the null wrapper arrives as a
        // null binder.
        send("ISBBB", s -> s.logHealthData("m", w, null, w), 33, 5, "m", wb, null, wb);
    }

    private void send(String types, Call call, Object... codeAndArgs) throws RemoteException {
        far.types = types;
        // Far's record is cleared so each send compares only its own call.
        far.got.clear();
        call.on(proxy);
        List<Object> expected = new ArrayList<>(Arrays.asList(codeAndArgs));
        expected.add(0); // nothing left unread
        assertEquals(expected, far.got);
    }

    @Test
    public void proxyRethrowsWhatTheFarSideWrites() {
        far.types = "B";
        far.error = new IllegalStateException("refused");
        // The exception the far side wrote comes back with its type and message.
        assertEquals("refused", assertThrows(IllegalStateException.class, () -> proxy.getGmpAppId(receiver)).getMessage());
    }

    @Test
    public void eachTaskMakesItsCallAndAnswersNullWhenItFails() {
        dispatcher.service = fake;
        TaskDispatcher d = dispatcher;
        Receiver r = receiver;
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Exception lost = new Exception("lost");
        check(new ConditionalPropertyTask(d, "n", "o", r), "getConditionalUserProperties", "n", "o", r);
        check(new GetAppInstanceIdTask(d, r), "getAppInstanceId", r);
        check(new GetGmpAppIdTask(d, r), "getGmpAppId", r);
        check(new GetTestFlagValueTask(d, r), "getTestFlagValue", r);
        check(new GetCurrentScreenNameTask(d, r), "getCurrentScreenName", r);
        check(new GetMaxUserPropertiesTask(d, r), "getMaxUserProperties", r);
        check(new GetUserPropertiesTask(d, "o", "n", true, r), "getUserProperties", "o", "n", true, r);
        check(new GetCachedAppInstanceIdTask(d, "n", r), "getCachedAppInstanceId", "n", r);
        // The health-data task sends a fixed message and the exception, with the last two
        // arguments null.
        check(new LogHealthDataTask(d, lost), "logHealthData", "Error with data collection. Data lost.", lost, null, null);
        check(new LogEventWithBundleTask(d, "n", "o", bundle), "logEventWithBundle", bundle, "n", "o");
        TaskDispatcher.Task task = new LogEventWithCallbackTask(d, bundle, r);
        // The timestamp is taken from the task itself, so the expectation matches whatever time
        // the task holds.
        check(task, "performAction", bundle, r, task.timestamp);
        task = new SetCurrentScreenTask(d, activity, "n", "o");
        check(task, "setCurrentScreen", activity, "n", "o", task.timestamp);
        task = new BeginSessionTask(d, "n");
        check(task, "beginSession", "n", task.elapsedTimestamp);
        task = new SetMinimumSessionDurationTask(d, "a");
        check(task, "setMinimumSessionDuration", "a", task.elapsedRealtime);
    }

    /** The task's one call; then, that call failing, its callback (if it has one) answered with null. */
    private void check(TaskDispatcher.Task task, Object... call) {
        fail = false;
        calls.clear();
        receiver.results.clear();
        dispatcher.dispatch(task);
        assertEquals(Arrays.asList(call), calls);
        // The second dispatch fails; a task whose call includes the receiver must then send it
        // exactly one null result, and any other task none.
        fail = true;
        dispatcher.dispatch(task);
        assertEquals(Arrays.asList(call).contains(receiver) ? Collections.singletonList(null) : List.of(), receiver.results);
    }

    @Test
    public void initReportsTheModuleVersionAndKeepsTheAppIdOnlyWithoutFirebase() throws Exception {
        Versions.local = 2;
        // With local 2 and remote 7 the sent version is 7 and enabled is false; with local 5 and
        // remote 3 it is 5 and enabled is true, so in these cases enabled is true when the local
        // version is chosen.
        Versions.remote = 7;
        assertEquals("7 false tag am app", init("app")); // an origin is sent: the higher version
        Versions.local = 5;
        Versions.remote = 3;
        assertEquals("5 true tag am app", init("app"));
        Versions.remote = 9;
        assertEquals("5 true null null null", init(null)); // no origin: the local version
        Presence.define(); // Firebase Analytics present: no identity is sent
        assertEquals("5 true null null null", init("app"));
        // An unreachable service means no initialize call is made and the dispatcher's service
        // stays null.
        reachable = false;
        assertEquals("", init("app"));
        assertNull(dispatcher.service);
    }

    /** The version, enabled flag and identity sent to initialize; empty when nothing was sent. */
    private String init(String appId) {
        Context context = RuntimeEnvironment.getApplication();
        calls.clear();
        MeasurementInitTask task = new MeasurementInitTask(dispatcher, appId, context, bundle);
        dispatcher.dispatch(task);
        if (calls.isEmpty()) {
            return "";
        }
        // The third recorded item is the EventParcel, after the method name and the context.
        EventParcel sent = (EventParcel) calls.get(2);
        assertEquals(Arrays.asList("initialize", context, sent, task.timestamp), calls);
        // The bundle given to the task is sent as the parcel's params, not a copy.
        assertSame(bundle, sent.params);
        return sent.triggerTime + " " + sent.enabled + " " + sent.origin + " " + sent.eventName + " " + sent.valueText;
    }
}
