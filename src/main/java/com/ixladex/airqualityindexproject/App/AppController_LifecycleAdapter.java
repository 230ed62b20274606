/*
 * Adapter the lifecycle library calls to deliver process events to AppController. Only ON_START
 * reaches the controller, as a call to onStart. Calls flagged onAny return at once, and when a
 * logger is present, approveCall decides whether the call goes through.
 */
package com.ixladex.airqualityindexproject.App;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppController_LifecycleAdapter implements GeneratedAdapter {
    public final AppController controller;

    public AppController_LifecycleAdapter(
            AppController controller) {
        this.controller = controller;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logging) {
    boolean hasLogger = logging != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Skip the call if onStart was already invoked for this event
        if (!logging.approveCall("onStart", 1)) {
          return;
        }
      }
      controller.onStart();
      return;
    }
  }
}
