/*
 * Passes lifecycle events to a MyApplication instance: on ON_START it calls onMoveToForeground,
 * and it ignores the on-any pass and every other event.
 */
package com.aldato.professionalglockenspiel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {

  final MyApplication mReceiver;

  MyApplication_LifecycleAdapter(MyApplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is given, its approveCall result decides whether the call runs.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        {
          mReceiver.onMoveToForeground();
        }
      }
      return;
    }
  }
}
