/*
 * Acts as a single-argument callback whose behaviour is fixed at construction by kind, with target
 * as the object acted on and p0 as the value the caller passes in. Each branch first casts p0 and
 * target to the types it expects, so pairing a kind with the wrong target or argument throws
 * ClassCastException instead of being ignored. Kinds 0 to 3 return Unit, and any other kind
 * returns whatever the else branch's call yields.
 */
package app.ui.handlers

import android.widget.FrameLayout
import android.widget.Toast
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.debug.payment.DebugSubscriptionItemListFragment
import com.bravevan.myapplication.ui.debug.payment.DebugSubscriptionItemListFragment.ItemListContent
import dialog.AlertDialogBuilder
import net.sydalor.sdk.NativoSDK
import nl.adaptivity.xmlutil.SimpleNamespaceContext
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposeActionHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p0: Any?): Any? {
        return when (kind) {
            // DebugFragment: the arc id could not be extracted from the link
            0 -> {
                // The cast only checks that the caller passed Unit, and the progress dialog is
                // dismissed before the toast so it does not stay over the message.
                p0 as Unit
                val fragment = target as DebugFragment
                fragment.progressDialog.dismiss()
                Toast.makeText(
                    fragment.requireContext(),
                    "having trouble extracting arc id, would you mind double check the link! Thanks :)",
                    Toast.LENGTH_LONG
                ).show()
                Unit
            }
            // DebugSubscriptionItemListFragment: shows the items in the compose view
            1 -> {
                val list = p0 as List<*>?
                val fragment = target as DebugSubscriptionItemListFragment
                val composeView = fragment.binding.composeView
                val content = ItemListContent(list, fragment)
                // setContent replaces whatever the compose view showed before, so each call with a
                // new list redraws it from ItemListContent, and a null list is passed through as
                // it is.
                composeView.setContent(composableLambdaInstance(-789862664, true, content))
                Unit
            }
            // Clears the Nativo ads of the container
            2 -> {
                val container = p0 as FrameLayout
                NativoSDK.clearAds(target as String, container)
                Unit
            }
            // Dismisses the dialog
            3 -> {
                p0 as AlertDialogBuilder
                (target as AlertDialogBuilder).dismiss()
                Unit
            }
            else -> {
                val index = p0 as Int
                (target as SimpleNamespaceContext).g(index)
            }
        }
    }
}
