package topstories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Z_2;

import com.bravevan.myapplication.compose.articles.topstories.TopStoriesParentFragment;

/**
 * Base for a fragment that injects itself through a lazily built component, once, whichever attach
 * callback runs first.
 */
public abstract class TopStoriesHiltFragment extends Fragment implements zi.b {
  public volatile wi.e_2 generatedComponent;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public TopStoriesHiltFragment() {
  }

  public TopStoriesHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public wi.h_2.a_2 componentContext;

  public boolean disableGetContext;

  /**
   * Gets the base {@link Context} for the fragment, wrapped so that it can reach the fragment component.
   * Returns null while there is no base context, unless the get-context fix is disabled.
   */
  @Override
  public final Context D() {
    // With no base context this returns null, unless the flag set from si.a_2 says to wrap anyway.
    if (super.D() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void R(Activity activity) {
    // Set directly instead of calling super.R, so the superclass body is skipped while the flag it
    // would set stays true.
    v0 = true;
    wi.h_2.a_2 wrappedContext = componentContext;
    // Only one host is allowed: a second attach must see the same activity that the existing
    // wrapped context was built from.
    Da.b.i(wrappedContext == null || wi.e_2.b(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    // The flag makes injection run once even though both attach callbacks can reach here.
    if (!injected) {
      injected = true;
      TopStoriesEntryPoint entryPoint = (TopStoriesEntryPoint) d();
      TopStoriesParentFragment uncheckedParentFragment = (TopStoriesParentFragment) this;
                entryPoint.injectFragment(uncheckedParentFragment);
    }
  }

  @Override
  public final void S(Context context) {
    super.S(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      TopStoriesEntryPoint entryPoint = (TopStoriesEntryPoint) d();
      TopStoriesParentFragment uncheckedParentFragment = (TopStoriesParentFragment) this;
                entryPoint.injectFragment(uncheckedParentFragment);
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Built once and kept, so later attaches reuse the first base context.
      componentContext = new wi.h_2.a_2(super.D(), this);
      disableGetContext = si.a_2.a(super.D());
    }
  }

  @Override
  public final LayoutInflater Z(Bundle bundle) {
    LayoutInflater inflater = super.Z(bundle);
    // The inflater is cloned around a wrapped context, so views inflated by this fragment see the
    // fragment component.
    return inflater.cloneInContext(new wi.h_2.a_2(inflater, this));
  }

  @Override
  public final Object d() {
    // Double-checked locking; the field is volatile so another thread never sees a half-built
    // component.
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
