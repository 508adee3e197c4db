/*
 * A framework Fragment that hosts lifecycle callbacks for its activity. Each stage override calls
 * the superclass first, records the stage number in lifecycleCallbacks, then forwards the event to
 * every registered callback, so a helper added later can be replayed to the right stage. Create
 * and save are delegated to LifecycleCallbacks for per-tag bundle handling. onDestroy only sets
 * state 5 without calling any callback hook.
 */
package lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class LifecycleFragment
  extends Fragment
  implements LifecycleHost
{
  /**
   * Keys are held weakly, so an entry goes away once its key is no longer strongly reachable.
   */
  public static final WeakHashMap instances = new WeakHashMap();
  public final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks();
  
  @Override
  public final void dump(String paramString, FileDescriptor paramFileDescriptor, PrintWriter paramPrintWriter, String[] paramArrayOfString)
  {
    super.dump(paramString, paramFileDescriptor, paramPrintWriter, paramArrayOfString);
    Iterator localIterator = this.lifecycleCallbacks.callbacks.values().iterator();
    while (localIterator.hasNext()) {
      // No callback hook runs here; the callbacks are only walked.
      localIterator.next();
    }
  }
  
  @Override
  public final LifecycleCallback getConnectionlessLifecycleHelper()
  {
    Class<ConnectionlessLifecycleHelper> localClass = ConnectionlessLifecycleHelper.class;
    // Class.cast gives null when no helper was added; the return type shows that
    // ConnectionlessLifecycleHelper is a LifecycleCallback.
    return localClass.cast(this.lifecycleCallbacks.callbacks.get("ConnectionlessLifecycleHelper"));
  }
  
  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // The request code, result code and data reach each callback unchanged.
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    Iterator localIterator = this.lifecycleCallbacks.callbacks.values().iterator();
    while (localIterator.hasNext()) {
      ((LifecycleCallback)localIterator.next()).onActivityResult(paramInt1, paramInt2, paramIntent);
    }
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Sets state 1 and hands each callback the sub-bundle saved under its tag.
    this.lifecycleCallbacks.dispatchCreate(paramBundle);
  }
  
  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    LifecycleCallbacks localLifecycleCallbacks1 = this.lifecycleCallbacks;
    // Stage 5; a helper added from now on is still replayed by DispatchRunnable, up through
    // onStop.
    localLifecycleCallbacks1.state = 5;
    Iterator localIterator = localLifecycleCallbacks1.callbacks.values().iterator();
    while (localIterator.hasNext()) {
      // No callback hook runs here; the callbacks are only walked.
      localIterator.next();
    }
  }
  
  @Override
  public final void onResume()
  {
    super.onResume();
    LifecycleCallbacks localLifecycleCallbacks1 = this.lifecycleCallbacks;
    localLifecycleCallbacks1.state = 3;
    Iterator localIterator = localLifecycleCallbacks1.callbacks.values().iterator();
    while (localIterator.hasNext()) {
      ((LifecycleCallback)localIterator.next()).onResume();
    }
  }
  
  @Override
  public final void onSaveInstanceState(Bundle paramBundle)
  {
    super.onSaveInstanceState(paramBundle);
    // A null bundle saves nothing.
    this.lifecycleCallbacks.dispatchSaveInstanceState(paramBundle);
  }
  
  @Override
  public final void onStart()
  {
    super.onStart();
    LifecycleCallbacks localLifecycleCallbacks1 = this.lifecycleCallbacks;
    localLifecycleCallbacks1.state = 2;
    Iterator localIterator = localLifecycleCallbacks1.callbacks.values().iterator();
    while (localIterator.hasNext()) {
      ((LifecycleCallback)localIterator.next()).onStart();
    }
  }
  
  @Override
  public final void onStop()
  {
    super.onStop();
    LifecycleCallbacks localLifecycleCallbacks1 = this.lifecycleCallbacks;
    localLifecycleCallbacks1.state = 4;
    Iterator localIterator = localLifecycleCallbacks1.callbacks.values().iterator();
    while (localIterator.hasNext()) {
      ((LifecycleCallback)localIterator.next()).onStop();
    }
  }
  
  @Override
  public final void addCallback(ConnectionlessLifecycleHelper paramConnectionlessLifecycleHelper)
  {
    // Throws IllegalArgumentException if a helper is already registered.
    this.lifecycleCallbacks.addCallback(paramConnectionlessLifecycleHelper);
  }
  
  @Override
  public final Activity getHostActivity()
  {
    // Returns null while the fragment is not attached to an activity.
    return getActivity();
  }
}
