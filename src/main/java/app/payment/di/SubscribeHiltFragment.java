package app.payment.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravevan.myapplication.ui.payment.SubscribeFragment;

import app.subscribe.BaseSubscribeFragment;

/**
 * Self-injecting base for the subscribe screen, built on the same pattern as the promo base.
 */
public abstract class SubscribeHiltFragment extends BaseSubscribeFragment {
  public boolean injected = false;

  public SubscribeHiltFragment() {
  }

  public wi.h_2.a_2 componentContext;

  public boolean disableGetContext;

  /**
   * Gets the base {@link Context} for the fragment, wrapped so that it can reach the fragment component.
   * Returns null while there is no base context, unless the get-context fix is disabled.
   */
  @Override
  public final Context D() {
    // No base context gives null, unless the flag from si.a_2 says otherwise.
    if (super.D() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void R(Activity activity) {
    // Super runs before the check, so its own attach work happens first.
    super.R(activity);
    wi.h_2.a_2 wrappedContext = componentContext;
    // A second attach must come from the same activity as the first.
    Da.b.i(wrappedContext == null || wi.e_2.b(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public final void S(Context context) {
    super.S(context);
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Only the first call sets the context and the flag.
      componentContext = new wi.h_2.a_2(super.D(), this);
      disableGetContext = si.a_2.a(super.D());
    }
  }

  @Override
  public final void inject() {
    // Guarded so that onAttach(Activity) and onAttach(Context) inject only once.
    if (!injected) {
      injected = true;
      SubscribeEntryPoint entryPoint = (SubscribeEntryPoint) d();
      SubscribeFragment uncheckedSubscribeFragment = (SubscribeFragment) this;
                entryPoint.injectSubscribeFragment(uncheckedSubscribeFragment);
    }
  }

  @Override
  public final LayoutInflater Z(Bundle bundle) {
    LayoutInflater inflater = super.Z(bundle);
    // Gives inflated views access to the fragment component.
    return inflater.cloneInContext(new wi.h_2.a_2(inflater, this));
  }
}
