/*
 * Handler on the main looper that passes each message to an IHandler it holds only weakly; once
 * that receiver has been collected, incoming messages are dropped.
 */
package com.norretia.imgeditor.ui.ad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 弱引用Handler，消息转交给 IHandler，避免持有页面.
 */
public class WeakHandler extends Handler {

  public interface IHandler {
    void handleMsg(Message msg);
  }

  private final WeakReference<IHandler> mRef;

  public WeakHandler(IHandler handler) {
    super(Looper.getMainLooper());
    mRef = new WeakReference<>(handler);
  }

  @Override
  public void handleMessage(Message msg) {
    IHandler handler = mRef.get();
    if (handler != null) {
      handler.handleMsg(msg);
    }
  }
}
