package app.payment.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravevan.myapplication.ui.payment.PromoFragment;

import app.subscribe.BaseSubscribeFragment;

/**
 * Self-injecting base for the promo screen; the component comes from d() in the superclass.
 */
public abstract class PromoHiltFragment extends BaseSubscribeFragment {
  public boolean injected = false;

  public PromoHiltFragment() {
  }

  public wi.h_2.a_2 componentContext;

  public boolean disableGetContext;

  /**
   * Gets the base {@link Context} for the fragment, wrapped so that it can reach the fragment component.
   * Returns null while there is no base context, unless the get-context fix is disabled.
   */
  @Override
  public final Context D() {
    // No base context gives null, unless the flag from si.a_2 says to wrap anyway.
    if (super.D() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void R(Activity activity) {
    // Unlike the other attach overrides, this one calls super first.
    super.R(activity);
    wi.h_2.a_2 wrappedContext = componentContext;
    // Fails when attach is repeated with a different activity after the wrapped context exists.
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
      // Created once, from whatever base context exists at the first call.
      componentContext = new wi.h_2.a_2(super.D(), this);
      disableGetContext = si.a_2.a(super.D());
    }
  }

  @Override
  public final void inject() {
    // Guarded so the two attach paths together inject only once.
    if (!injected) {
      injected = true;
      PromoEntryPoint entryPoint = (PromoEntryPoint) d();
      PromoFragment uncheckedPromoFragment = (PromoFragment) this;
                entryPoint.injectPromoFragment(uncheckedPromoFragment);
    }
  }

  @Override
  public void C0(boolean value) {
    // The argument is ignored; this always calls t0().
    t0();
  }

  @Override
  public final LayoutInflater Z(Bundle bundle) {
    LayoutInflater inflater = super.Z(bundle);
    // Inflated views see a context wrapped for the fragment component.
    return inflater.cloneInContext(new wi.h_2.a_2(inflater, this));
  }
}
