/*
 * Exception carrying the fragment it concerns, with the given text as its message.
 */
package app.fragment

import androidx.fragment.app.Fragment

internal class FragmentStateException(fragment: Fragment, message: String) :
    FragmentException(fragment, message)
