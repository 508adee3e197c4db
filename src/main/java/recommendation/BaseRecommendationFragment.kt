/*
 * Wires the sheet into Hilt by hand: either onAttach checks the host, builds the component context
 * once and injects once, while getContext, the layout inflater and the view model factory all go
 * through the lazily made FragmentComponentManager. The unchecked cast in inject means the
 * concrete subclass must be InterestRecommendationFragment.
 */
package recommendation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bravevan.myapplication.NavigationDirections
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationFragment
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationFragment_GeneratedInjector
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts

/**
 * Base of the interest recommendation sheet (Hilt_InterestRecommendationFragment): a bottom sheet
 * that wraps its context, injects once, and hands out Hilt's view model factory, so its view model
 * comes from the Hilt component; with its two ways out.
 */
abstract class BaseRecommendationFragment : BottomSheetDialogFragment(), GeneratedComponentManagerHolder {

    /**
     * Built from the first attach context; later calls reuse it, so getContext returns the same
     * wrapper each time.
     */
    private var componentContext: ContextWrapper? = null

    /**
     * Read once, together with the wrapper; when true, getContext builds and returns the wrapper
     * even while the fragment has no host context.
     */
    private var disableGetContextFix = false

    /**
     * Volatile, so the unlocked first check in componentManager sees a manager that another thread
     * set.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    private var injected = false

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A re-attach is accepted only with the activity the existing wrapper was built from; a
        // different activity fails here, before any injection.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater so that views inflated for this sheet get a context wrapped by
        // FragmentComponentManager for this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager {
        // Double-checked locking: at most one FragmentComponentManager is made, even when threads
        // race on the first call.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    protected open fun inject() {
        // The flag is set before the call, so both onAttach overloads and any re-attach inject
        // only once.
        if (!injected) {
            injected = true
            (generatedComponent() as InterestRecommendationFragment_GeneratedInjector)
                .injectInterestRecommendationFragment(UnsafeCasts.unsafeCast<InterestRecommendationFragment>(this))
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** Closes the sheet. */
    fun finish() {
        dismiss()
    }

    /**
     * Adding an alert needs a signed-in user: closes the sheet and opens the sign-in prompt of the
     * custom alerts ("ALERTS").
     */
    fun showDialog(event: Unit?) {
        // The controller is looked up while the sheet is still shown; after dismiss it is only
        // used, not searched for again.
        val navController = findNavController()
        dismiss()
        navController.navigate(NavigationDirections.actionGlobalLoginDialogFragment("ALERTS"))
    }
}
