package ads.internal.client;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import w8.ResultSink;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the SDK's settings, whose start-up AppController drives.
 */
public final class w8 {
    private static w8 instance;
    /** Listeners waiting for the initialisation. */
    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public MobileAdsSettingManager c;
    /** Initialisation in progress; done. */
    public boolean d;
    public boolean e;
    public j1.q_2 h;

    public static synchronized w8 e() {
        if (instance == null) {
            instance = new w8();
        }
        return instance;
    }

    /** The initialisation status. */
    public final j1.q_2 a() {
        synchronized (this.b) {
            if (this.h == null) {
                this.h = new j1.q_2(this);
            }
            return this.h;
        }
    }

    public final String b() throws RemoteException {
        synchronized (this.b) {
            return this.c.getVersionString();
        }
    }

    /** Made as the SDK makes it when the ads module cannot load: there is none here. */
    public final void d(Context context) {
        if (this.c == null) {
            this.c = new FallbackSettingManager();
        }
    }

    /** The manager's initialisation callback: calls back the waiting listeners. */
    public final class a_2 extends InitializationCallbackStub implements ResultSink {
        @Override
        public void onInitialized(List statuses) {
            ArrayList<OnInitializationCompleteListener> waiting;
            synchronized (b) {
                d = false;
                e = true;
                waiting = new ArrayList<>(a);
                a.clear();
            }
            for (OnInitializationCompleteListener listener : waiting) {
                listener.onInitializationComplete();
            }
        }
    }
}
