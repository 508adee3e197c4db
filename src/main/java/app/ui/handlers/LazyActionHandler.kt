/*
 * No-argument callback that runs one of four fragment actions chosen by kind. The debug branch
 * gives a listener built on the host activity to the object returned by N0_2.a() and calls s4
 * under that object's lock. If that call throws RemoteException, it shows a toast. Kinds other
 * than 0, 1 and 2 return the stories fragment's activity instead of Unit.
 */
package app.ui.handlers

import ads.StoryDetailsViewModel
import android.os.RemoteException
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.storydetails.StoryDetailFragment
import app.util3.getNavigationHolder
import com.bravevan.myapplication.ui.articles.details.swipe.StoriesDetailsFragment
import com.bravevan.myapplication.ui.debug.DebugFragment
import com.bravevan.myapplication.ui.payment.SubscribeFragment
import uc.M0_2
import uc.N0_2
import uc.g0_2
import uc.l_2
import uc.q_2
import yc.k_2

class LazyActionHandler(val kind: Int, val target: Fragment) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            // DebugFragment: opens the ad inspector
            0 -> {
                val debugFragment = target as DebugFragment
                // Fails when the inspector was not injected
                debugFragment.adInspector
                val host = debugFragment.requireActivity()
                val listener = StoryDetailsViewModel(host)
                val inspectorManager = N0_2.a()
                // Holding the lock on a keeps the create-once check on b and the replacement of c
                // together. b is built only while it is null, and c is replaced on every call.
                synchronized(inspectorManager.a) {
                    if (inspectorManager.b == null) {
                        val component = q_2.f.b
                        inspectorManager.b = l_2(component, host).d(host, false) as g0_2
                    }
                    inspectorManager.c = listener
                    try {
                        inspectorManager.b.s4(M0_2())
                    } catch (ex: RemoteException) {
                        k_2.d("Unable to open the ad inspector.")
                        Toast.makeText(
                            listener.context as FragmentActivity,
                            "Ad inspector had an internal error.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                Unit
            }

            // StoryDetailFragment: clears the search query
            1 -> {
                val detailFrag = target as StoryDetailFragment
                val articlesVM = detailFrag.getNavigationHolder().viewModel
                articlesVM.setSearchQuery("")
                Unit
            }
            2 -> {
                val subFrag = target as SubscribeFragment
                subFrag.viewModel.trigger.send()
                Unit
            }
            else -> {
                val detailsFrag = target as StoriesDetailsFragment
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // and otherwise the activity is the return value.
                detailsFrag.requireActivity()
            }
        }
    }
}
