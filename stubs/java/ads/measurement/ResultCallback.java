package ads.measurement;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Stand-in for the Play services measurement library's result callback (the library is not
 * served): how the service answers a call that returns data. A task whose call fails answers it
 * with null.
 */
public interface ResultCallback extends IInterface {
    void sendResult(Bundle result);

    /** The same answer under the other name a task uses. */
    default void onResult(Bundle result) {
        sendResult(result);
    }
}
