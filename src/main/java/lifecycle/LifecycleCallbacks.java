/*
 * Keeps one host fragment's lifecycle callbacks keyed by tag, along with the stage reached and the
 * bundle passed at creation. Hosts set state and forward each event themselves. This class handles
 * create and save, so each callback gets its own sub-bundle stored under its tag.
 */
package lifecycle;

import android.os.Bundle;
import android.os.Looper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import collection.BackingMap;
import handler.LooperHandler;

public final class LifecycleCallbacks
{
  /**
   * A synchronized map; addCallback puts only under the tag ConnectionlessLifecycleHelper and
   * refuses a second entry, so through it the map holds at most one callback.
   */
  public final Map callbacks = Collections.synchronizedMap(new BackingMap<>());
  public Bundle savedBundle;
  // Stage reached: 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
  public int state = 0;
  
  public final void addCallback(ConnectionlessLifecycleHelper paramConnectionlessLifecycleHelper)
  {
    if (!callbacks.containsKey("ConnectionlessLifecycleHelper"))
    {
      callbacks.put("ConnectionlessLifecycleHelper", paramConnectionlessLifecycleHelper);
      // A helper added after creation is caught up asynchronously on the main looper by
      // DispatchRunnable.
      if (state > 0) {
        new LooperHandler(Looper.getMainLooper()).post(new DispatchRunnable(this, paramConnectionlessLifecycleHelper));
      }
      return;
    }
    throw new IllegalArgumentException("LifecycleCallback with tag ConnectionlessLifecycleHelper already added to this fragment.");
  }
  
  public final void dispatchCreate(Bundle paramBundle)
  {
    state = 1;
    savedBundle = paramBundle;
    Iterator localIterator = callbacks.entrySet().iterator();
    while (localIterator.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      LifecycleCallback localLifecycleCallback = (LifecycleCallback)localEntry.getValue();
      Bundle localBundle = null;
      if (paramBundle != null) {
        localBundle = paramBundle.getBundle((String)localEntry.getKey());
      }
      localLifecycleCallback.onCreate(localBundle);
    }
  }
  
  public final void dispatchSaveInstanceState(Bundle paramBundle)
  {
    if (paramBundle != null)
    {
      Iterator localIterator = callbacks.entrySet().iterator();
      while (localIterator.hasNext())
      {
        Map.Entry localEntry = (Map.Entry)localIterator.next();
        // A fresh bundle per callback, stored under its tag, is what dispatchCreate later reads
        // back by the same key.
        Bundle localBundle = new Bundle();
        ((LifecycleCallback)localEntry.getValue()).onSaveInstanceState(localBundle);
        paramBundle.putBundle((String)localEntry.getKey(), localBundle);
      }
    }
  }
}
