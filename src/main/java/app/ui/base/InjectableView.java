package app.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import app.serial2.BaseView;

public abstract class InjectableView extends BaseView implements zi.b {

  public wi.h_2 componentManager;

  public InjectableView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

/** Lazily creates the component manager and returns its component. */
  @Override
  public final Object d() {
    // Created on the first call, then reused for the rest of the view's life.
    if (componentManager == null) {
      componentManager = new wi.h_2(this);
    }
    return componentManager.d();
  }

  /**
   * Starts false.
   */
  public boolean injected;

}
