/*
 * Runs one of several callback bodies, picked by an integer index fixed when the handler is built,
 * after casting the stored target and the argument to the types that branch expects. Index 0
 * handles a new push token for FirebaseTokenRepositoryImpl: it registers the token on the server
 * and caches it with a timestamp only when that call succeeds. The other indices show a dialog,
 * bind search results, test membership, hide a screen or navigate. A target or argument of the
 * wrong type for the chosen index throws ClassCastException.
 */
package app.firebase

import androidx.appcompat.app.AlertDialog
import app.debug.TaxonomyDismissListener
import app.di.ReaditLaterFragmentArgs
import app.navigation3.BaseActivity
import app.readlater.ReadItLaterItemsContinuation
import com.bravevan.domain.firebase.ManageFirebaseTokenAction
import com.bravevan.myapplication.ui.debug.fragments.TaxonomyFragment
import com.bravevan.myapplication.ui.interest.list.search.InterestSearchAdapter
import com.bravevan.myapplication.ui.interest.list.search.SearchInterestFragment
import com.bravevan.myapplication.ui.navigation.NavActivity
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Implements Function1 so it can be passed where a one-argument function is expected. Any index
 * other than 0 to 4 falls to the navigation branch, so 7 or -1 also navigates.
 */
class ActionHandler(target: Any, index: Int) : Function1<Any, Any> {
    private val index = index
    private val target = target
    override fun invoke(arg: Any) : Any {
        when (index) {
            0 -> {
                // Queue Firebase token persist and refresh timestamp
                val token = arg as String
                val repo = target as FirebaseTokenRepositoryImpl
                val cached = repo.preferences.prefs.getString("FIREBASE_TOKEN_CACHE_TOKEN", null)
                // Skips the network call when the token matches the cached one. A missing cache
                // reads as null, which never equals the non-null token, so the first token is
                // always sent.
                if (cached != token) {
                    repo.scope.launch {
                        val idToken = repo.preferences.getAuth0IdToken()
                        val result = repo.manageToken(idToken, token, ManageFirebaseTokenAction.ADD)
                        // The cache and timestamp are written only after a successful ADD, so a
                        // failed request leaves both stored values unchanged.
                        if (result.isSuccess) {
                            repo.preferences.prefs.edit()
                                .putString("FIREBASE_TOKEN_CACHE_TOKEN", token)
                                .apply()
                            repo.preferences.prefs.edit()
                                .putLong("FIREBASE_TOKEN_CACHE_TIMESTAMP", Date().time)
                                .apply()
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // Show "no taxonomy data" dialog
                val fragment = target as TaxonomyFragment
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle("Alert")
                    .setMessage("This article doesn't contain any taxonomy data.")
                    .setPositiveButton("OK", TaxonomyDismissListener())
                    .create()
                    .show()
                return Unit
            }
            2 -> {
                // Set search results and attach adapter
                val results = arg as List<*>
                val fragment = target as SearchInterestFragment
                // A new adapter is built on every call, so earlier results are replaced, not
                // merged. The fragment keeps it in its own field as well as on the RecyclerView.
                fragment.adapter = InterestSearchAdapter(results, fragment.listener)
                fragment.binding.recyclerView.adapter = fragment.adapter
                return Unit
            }
            3 -> {
                // True when the key is not contained yet
                val itemId = arg as String
                val continuation = target as ReadItLaterItemsContinuation
                // This is the only branch that returns a Boolean instead of Unit. For example, if
                // items() contains "a", passing "a" gives false.
                return !continuation.items().contains(itemId)
            }
            4 -> {
                val activity = target as BaseActivity
                activity.onHide()
                return Unit
            }
            else -> {
                // Navigate to "Read It Later"
                val activity = target as NavActivity
                val router = activity.navigator
                router.tabs.selectTab("READ_IT_LATER")
                router.navigator.navigate(ReaditLaterFragmentArgs("readItLater"))
                return Unit
            }
        }
    }
}
