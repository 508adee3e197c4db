package app.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Thrown when using the <fragment> tag to add a Fragment to a container.
 */
internal class FragmentContainerTagException(fragment: Fragment, container: ViewGroup) :
    FragmentException(
        fragment,
        "Attempting to use <fragment> tag to add fragment $fragment to container $container"
    ) {
    /**
     * Kept as a field so handlers can reach the container. The message holds only its string form.
     */
    val container: ViewGroup = container

}
