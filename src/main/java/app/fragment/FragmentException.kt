package app.fragment

import androidx.fragment.app.Fragment

/**
 * Base class for exceptions raised for a specific fragment.
 */
abstract class FragmentException(val fragment: Fragment, message: String) :
    RuntimeException(message)
