package app.payment.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravevan.myapplication.ui.payment.PromoFragment;

import com.bravevan.myapplication.ui.subscribe.BaseSubscribeFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Self-injecting base for the promo screen; the component comes from generatedComponent() in the superclass.
 */
public abstract class PromoHiltFragment extends BaseSubscribeFragment {
  public boolean injected = false;

  public PromoHiltFragment() {
  }

  public ContextWrapper componentContext;

  public boolean disableGetContext;

  /**
   * Gets the base {@link Context} for the fragment, wrapped so that it can reach the fragment component.
   * Returns null while there is no base context, unless the get-context fix is disabled.
   */
  @Override
  public final Context getContext() {
    // No base context gives null, unless the flag from FragmentGetContextFix says to wrap anyway.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    // Unlike the other attach overrides, this one calls super first.
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when attach is repeated with a different activity after the wrapped context exists.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Created once, from whatever base context exists at the first call.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    // Guarded so the two attach paths together inject only once.
    if (!injected) {
      injected = true;
      PromoEntryPoint entryPoint = (PromoEntryPoint) generatedComponent();
      PromoFragment uncheckedPromoFragment = (PromoFragment) this;
                entryPoint.injectPromoFragment(uncheckedPromoFragment);
    }
  }

  @Override
  public void updateLoadingOfferScreen(boolean value) {
    // The argument is ignored; this always calls dismiss().
    dismiss();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views see a context wrapped for the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
