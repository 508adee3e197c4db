/*
 * The androidx counterpart of LifecycleFragment, with the same LifecycleCallbacks handling but
 * overriding the support Fragment's short-named methods. Each override that forwards an event
 * calls the superclass first, writes the stage number into lifecycleCallbacks, then calls the
 * matching hook on every callback. The method that writes state 1 leaves the callbacks to
 * dispatchCreate, and the one that writes 5 calls no hook.
 */
package lifecycle;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class SupportLifecycleFragment
  extends Fragment
  implements LifecycleHost
{
  /**
   * Weakly keyed like the map in LifecycleFragment, so entries vanish once their keys are
   * collected.
   */
  public static final WeakHashMap instances = new WeakHashMap();
  public final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks();
  
  @Override
  public final void Q(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // Forwards the request code, result code and intent unchanged to each callback's
    // onActivityResult.
    super.Q(paramInt1, paramInt2, paramIntent);
    Iterator localIterator = lifecycleCallbacks.callbacks.values().iterator();
    while (localIterator.hasNext()) {
      ((LifecycleCallback)localIterator.next()).onActivityResult(paramInt1, paramInt2, paramIntent);
    }
  }
  
  @Override
  public final void T(Bundle paramBundle)
  {
    super.T(paramBundle);
    // dispatchCreate sets state 1 and gives each callback its saved sub-bundle.
    lifecycleCallbacks.dispatchCreate(paramBundle);
  }
  
  @Override
  public final void W()
  {
    super.W();
    LifecycleCallbacks localLifecycleCallbacks = lifecycleCallbacks;
    // State 5; a helper added later is still replayed up through onStop.
    localLifecycleCallbacks.state = 5;
    Iterator localIterator = localLifecycleCallbacks.callbacks.values().iterator();
    while (localIterator.hasNext()) {
      // No callback hook runs here; the callbacks are only walked.
      localIterator.next();
    }
  }
  
  @Override
  public final void d0()
  {
    super.d0();
    LifecycleCallbacks localLifecycleCallbacks = lifecycleCallbacks;
    localLifecycleCallbacks.state = 3;
    Iterator localIterator = localLifecycleCallbacks.callbacks.values().iterator();
    while (localIterator.hasNext()) {
      ((LifecycleCallback)localIterator.next()).onResume();
    }
  }
  
  @Override
  public final void e0(Bundle paramBundle)
  {
    // Each callback writes into its own bundle, stored under its tag; a null bundle stores
    // nothing.
    lifecycleCallbacks.dispatchSaveInstanceState(paramBundle);
  }
  
  @Override
  public final void f0()
  {
    super.f0();
    LifecycleCallbacks localLifecycleCallbacks = lifecycleCallbacks;
    // State 2 is recorded before the callbacks run, so a helper replay that executes afterwards
    // also calls onStart.
    localLifecycleCallbacks.state = 2;
    Iterator localIterator = localLifecycleCallbacks.callbacks.values().iterator();
    while (localIterator.hasNext()) {
      ((LifecycleCallback)localIterator.next()).onStart();
    }
  }
  
  @Override
  public final void g0()
  {
    super.g0();
    LifecycleCallbacks localLifecycleCallbacks = lifecycleCallbacks;
    localLifecycleCallbacks.state = 4;
    Iterator localIterator = localLifecycleCallbacks.callbacks.values().iterator();
    while (localIterator.hasNext()) {
      ((LifecycleCallback)localIterator.next()).onStop();
    }
  }
  
  @Override
  public final LifecycleCallback getConnectionlessLifecycleHelper()
  {
    Class<ConnectionlessLifecycleHelper> localClass = ConnectionlessLifecycleHelper.class;
    // Returns null when no helper has been added.
    return localClass.cast(lifecycleCallbacks.callbacks.get("ConnectionlessLifecycleHelper"));
  }
  
  @Override
  public final void addCallback(ConnectionlessLifecycleHelper paramConnectionlessLifecycleHelper)
  {
    // A second helper is rejected with IllegalArgumentException.
    lifecycleCallbacks.addCallback(paramConnectionlessLifecycleHelper);
  }
  
  @Override
  public final void z(String paramString, FileDescriptor paramFileDescriptor, PrintWriter paramPrintWriter, String[] paramArrayOfString)
  {
    super.z(paramString, paramFileDescriptor, paramPrintWriter, paramArrayOfString);
    Iterator localIterator = lifecycleCallbacks.callbacks.values().iterator();
    while (localIterator.hasNext()) {
      // No callback hook runs here; the callbacks are only walked.
      localIterator.next();
    }
  }
}
