/*
 * Exception tied to a fragment, with additionalErrorInfo passed on as its message.
 */
package app.fragment

import androidx.fragment.app.Fragment

internal class FragmentOperationException(fragment: Fragment, additionalErrorInfo: String) :
    FragmentException(fragment, additionalErrorInfo)
