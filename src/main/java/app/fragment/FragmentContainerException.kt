package app.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Thrown when adding a Fragment to a `ViewGroup` that isn't a
 * `FragmentContainerView`.
 */
internal class FragmentContainerException(fragment: Fragment, container: ViewGroup) :
    FragmentException(
        fragment,
        "Attempting to add fragment $fragment to container $container which is not a FragmentContainerView"
    ) {
    /**
     * Kept as a field so handlers can reach the container. The message holds only its string form.
     */
    val container: ViewGroup = container
}
