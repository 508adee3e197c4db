package articles

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.handler.GeneralErrorHandler

/**
 * Base of the article list screens: turns the options menu on and shows a failed load as the
 * message the screen's error handler gives for it.
 */
abstract class ArticlesBaseFragment : Fragment() {

    /**
     * Null until initErrorMapper runs.
     */
    private var errorHandler: GeneralErrorHandler? = null

    /** Called from onCreate: the screen adds its own toolbar items. */
    protected fun setupFragment() {
        setHasOptionsMenu(true)
    }

    protected fun initErrorMapper(handler: GeneralErrorHandler) {
        errorHandler = handler
    }

    /** An error with a cause is mapped by the handler; one without keeps its own message. */
    protected fun showError(error: AdvanceError) {
        val handler = errorHandler
        // Before initErrorMapper runs, errors with a cause also show their own message. A null
        // message shows an empty toast.
        val message = if (error.throwable != null && handler != null) handler.getMessage(error) else error.message
        Toast.makeText(requireContext(), message.orEmpty(), Toast.LENGTH_LONG).show()
    }
}
