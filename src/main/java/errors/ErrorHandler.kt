package errors

import android.view.View
import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.handler.GeneralErrorHandler
import com.bravevan.myapplication.databinding.ReadItLaterBinding

/**
 * Shows the reading list's error view for a failed load, with the handler's message for it, and
 * hides it again when a state carries no error.
 */
class ErrorHandler(
    private val binding: ReadItLaterBinding,
    private val errorMapper: GeneralErrorHandler,
) {
    fun onError(error: AdvanceError?) {
        // A null error only hides the error view; the progress bar is left as it is.
        if (error == null) {
            binding.errorView.visibility = View.GONE
            return
        }
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // Errors with a throwable get the handler's mapped text; others show their own message.
        binding.errorView.setTitle(
            if (error.throwable != null) errorMapper.getMessage(error) else error.message
        )
    }
}
