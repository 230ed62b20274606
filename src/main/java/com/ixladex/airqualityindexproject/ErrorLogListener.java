package com.ixladex.airqualityindexproject;

import android.util.Log;

import b2.q_2;
import b2.u_2;

public final class ErrorLogListener implements q_2.a_2 {
    @Override
    public final void a(u_2 volleyError) {
        Log.d("llllll eror", volleyError.toString());
    }
}
