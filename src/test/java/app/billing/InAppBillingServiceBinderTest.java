/*
 * Checks the binder round trip for in-app billing calls. The proxy builds a request that carries
 * an interface token, and the stub checks that token against its own descriptor. If it matches,
 * the stub passes the transaction code and the rest of the request to handleTransaction, and the
 * reply parcel returns to the caller. A matching call is traced on both sides, and a foreign token
 * is refused before handleTransaction runs.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppBillingServiceBinderTest {
    /** The far side: records what reaches it and answers with the sku it was sent. */
    static final class EchoStub extends InAppBillingServiceStub {
        /**
         * Stays -1 until a transaction reaches handleTransaction, which is how the refusal test
         * proves nothing got through.
         */
        int code = -1;
        int apiVersion;
        String sku;

        EchoStub() {
            super("com.android.vending.billing.IInAppBillingService");
        }

        @Override
        public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
            code = i;
            apiVersion = parcel.readInt();
            sku = parcel.readString();
            // The reply starts with the no-exception header, yet the test reads the echo string
            // straight from transact's reply, so transact has already consumed that header.
            parcel2.writeNoException();
            parcel2.writeString("echo " + sku);
            return true;
        }
    }

    @Test
    public void callReachesTheStubAndItsReplyComesBack() throws Exception {
        EchoStub stub = new EchoStub();
        // Mode 1 ignores the given descriptor and uses the in-app billing service's, the stub's.
        InAppBillingServiceProxy proxy = new InAppBillingServiceProxy(stub, "ignored", 1);
        Parcel request = proxy.obtainParcel();
        request.writeInt(9);
        request.writeString("remove_ads");
        // Code 3 arrives unchanged as the code the stub records.
        Parcel reply = proxy.transact(request, 3);
        assertEquals(3, stub.code);
        assertEquals(9, stub.apiVersion);
        assertEquals("remove_ads", stub.sku);
        assertEquals("echo remove_ads", reply.readString());
        reply.recycle();
    }

    @Test
    public void anotherInterfaceTokenIsRefused() {
        EchoStub stub = new EchoStub();
        // Mode 0 sends this descriptor, which differs from the stub's, so the token check fails.
        InAppBillingServiceProxy proxy = new InAppBillingServiceProxy(stub, "some.other.IService", 0);
        Parcel request = proxy.obtainParcel();
        request.writeInt(9);
        assertThrows(SecurityException.class, () -> proxy.transact(request, 3));
        assertEquals(-1, stub.code);
    }
}
