package app.payment.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Z_2;

import com.bravevan.myapplication.ui.payment.PostSubscribeLoginFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Same self-injection pattern as the other base fragments, for a bottom sheet whose entry point
 * has no injecting method.
 */
public abstract class PaymentSheetHiltFragment extends BottomSheetDialogFragment implements zi.b {
  public volatile wi.e_2 generatedComponent;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public PaymentSheetHiltFragment() {
  }

  public PaymentSheetHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public wi.h_2.a_2 componentContext;

  public boolean disableGetContext;

  @Override
  public final Context D() {
    // With no base context this returns null, unless the flag from si.a_2 allows wrapping anyway.
    if (super.D() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void R(Activity activity) {
    // Set directly rather than calling super.R, so that body is skipped.
    v0 = true;
    wi.h_2.a_2 wrappedContext = componentContext;
    // The fragment must not move to a different activity once its wrapped context exists.
    Da.b.i(wrappedContext == null || wi.e_2.b(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    // Runs once across both attach callbacks; here it only builds the component and casts it.
    if (!injected) {
      injected = true;
      PostSubscribeLoginEntryPoint entryPoint = (PostSubscribeLoginEntryPoint) d();
      PostSubscribeLoginFragment uncheckedPostSubscribeLoginFragment = (PostSubscribeLoginFragment) this;
                // Nothing is injected: the entry point is only null-checked.
                entryPoint.getClass();
    }
  }

  @Override
  public final void S(Context context) {
    super.S(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      PostSubscribeLoginEntryPoint entryPoint = (PostSubscribeLoginEntryPoint) d();
      PostSubscribeLoginFragment uncheckedPostSubscribeLoginFragment = (PostSubscribeLoginFragment) this;
                entryPoint.getClass();
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Created once; later calls keep the first base context.
      componentContext = new wi.h_2.a_2(super.D(), this);
      disableGetContext = si.a_2.a(super.D());
    }
  }

  @Override
  public final LayoutInflater Z(Bundle bundle) {
    LayoutInflater inflater = super.Z(bundle);
    // Views inflated by this fragment get a context tied to the fragment component.
    return inflater.cloneInContext(new wi.h_2.a_2(inflater, this));
  }

  @Override
  public final Object d() {
    // Double-checked locking over a volatile field builds the component once.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new wi.e_2(this);
        }
      }
    }
    return generatedComponent.d();
  }

  @Override
  public final Z_2.c_2 h() {
    return vi.a_2.a(this, super.h());
  }
}
