/*
 * A base view for Hilt-injected custom views. generatedComponent creates a ViewComponentManager on
 * its first call and returns that manager's component afterwards. Unlike the fragment base, it
 * uses no locking. The injected flag is not set by this class.
 */
package app.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import app.serial2.BaseView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableView extends BaseView implements GeneratedComponentManager<Object> {

  public ViewComponentManager componentManager;

  public InjectableView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

/** Lazily creates the component manager and returns its component. */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }

  public boolean injected;

}
