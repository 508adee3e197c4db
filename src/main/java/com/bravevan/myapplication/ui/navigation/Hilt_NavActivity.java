package com.bravevan.myapplication.ui.navigation;

import dagger.hilt.internal.UnsafeCasts;
import navigation.NavigatorListener;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. If using the Gradle plugin, this is swapped as the base class via bytecode
 * transformation.
 */
public abstract class Hilt_NavActivity extends NavigatorListener {
  private boolean injected = false;

  Hilt_NavActivity() {
    super();
  }

  /**
   * This replaces the parent's injection hook for NavActivity. The flag allows one run per
   * instance, and the cast assumes this object is a NavActivity.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NavActivity_GeneratedInjector) this.generatedComponent()).injectNavActivity(UnsafeCasts.<NavActivity>unsafeCast(this));
    }
  }
}
