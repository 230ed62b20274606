package com.ixladex.airqualityindexproject.App;

import p3.c_2;

/**
 * Initialization listener that ignores completion; ads are requested regardless of when setup
 * finishes.
 */
public final class NoOpInitListener implements c_2 {
    @Override
    public void a() {

    }
}
