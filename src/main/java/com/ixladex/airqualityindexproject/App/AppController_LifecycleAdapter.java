package com.ixladex.airqualityindexproject.App;

import androidx.lifecycle.d;
import androidx.lifecycle.f_2;
import androidx.lifecycle.o_2;

import java.util.Map;

/**
 * Forwards lifecycle events to AppController; only ON_START is handled.
 */
public class AppController_LifecycleAdapter implements d {
    public final AppController controller;

    public AppController_LifecycleAdapter(
            AppController controller) {
        this.controller = controller;
    }

    @Override
    public void a(f_2.b_2 event, boolean onAny, o_2 logging) {
    boolean hasLogger = logging != null;
    // Calls made for the any-event pass are ignored; onStart is dispatched only for the specific
    // event.
    if (onAny) {
      return;
    }
    if (event == f_2.b_2.ON_START) {
      if (hasLogger) {
        // Skip the call if onStart was already invoked for this event
        Map calledMethods = (Map) logging.a;
        Integer mask = (Integer) calledMethods.get("onStart");
        int previousMask = mask != null ? mask : 0;
        boolean wasCalled = (previousMask & 1) != 0;
        calledMethods.put("onStart", previousMask | 1);
        if (wasCalled) {
          return;
        }
      }
      controller.onStart();
      return;
    }
  }
}
