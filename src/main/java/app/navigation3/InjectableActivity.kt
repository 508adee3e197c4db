/*
 * Base activity that wires Hilt injection by hand: it builds an ActivityComponentManager lazily,
 * injects once when a context first becomes available, and supplies a Hilt-aware ViewModel
 * factory. In onCreate it keeps the component's saved-state holder, giving it creation extras if
 * it has none, and clears that holder in onDestroy.
 */
package app.navigation3

import android.content.Context
import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

abstract class InjectableActivity : AppCompatActivity(),
    GeneratedComponentManager<Any> {
    /**
     * Holds the SavedStateHandleHolder captured in onCreate; stays null when the application is
     * not a GeneratedComponentManager.
     */
    private var componentManager: SavedStateHandleHolder? = null

    @Volatile
    private var generatedComponentManager: ActivityComponentManager? = null

    private val componentManagerLock = Any()

    private var injected = false

    init {
        addOnContextAvailableListener(
            object : OnContextAvailableListener {
                override fun onContextAvailable(context: Context) {
                    inject()
                }
            }
        )
    }

    fun getComponentManager(): ActivityComponentManager {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it keeps two threads from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!
    }

    open fun inject() {
        // The flag makes repeated context-available callbacks or direct subclass calls inject only
        // once.
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityComponent).inject(this as NavigationActivity)
        }
    }

    /**
     * Returns the generated component used for hilt injection.
     */
    final override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Wraps the default factory so ViewModels are created through Hilt's activity-level
        // factory.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val componentManager = getComponentManager().savedStateHandleHolder
            this.componentManager = componentManager
            // Supply creation extras only when the holder has none yet
            if (componentManager.isInvalid()) {
                componentManager.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager?.clear()
    }


}
