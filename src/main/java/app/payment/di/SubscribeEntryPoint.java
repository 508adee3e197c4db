/*
 * Declares the hook SubscribeHiltFragment calls with itself, once, on first attach.
 */
package app.payment.di;

import com.bravevan.myapplication.ui.payment.SubscribeFragment;

public interface SubscribeEntryPoint {
  void injectSubscribeFragment(SubscribeFragment subscribeFragment);
}
