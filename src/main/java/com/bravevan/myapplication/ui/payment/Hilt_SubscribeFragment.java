package com.bravevan.myapplication.ui.payment;

import com.bravevan.myapplication.ui.subscribe.BaseSubscribeFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. If using the Gradle plugin, this is swapped as the base class via bytecode
 * transformation.
 */
public abstract class Hilt_SubscribeFragment extends BaseSubscribeFragment {
  private boolean injected = false;

  Hilt_SubscribeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubscribeFragment_GeneratedInjector) this.generatedComponent()).injectSubscribeFragment(UnsafeCasts.<SubscribeFragment>unsafeCast(this));
    }
  }
}
