/*
 * Completion listener for ads initialization that does nothing. AppController queues it or hands
 * it to the posted runnable.
 */
package com.ixladex.airqualityindexproject.App;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {

    }
}
