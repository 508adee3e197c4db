package personalization

import com.elrifen.impl.ElriFenClientImpl
import q9.b
import timber.log.Timber

/**
 * Receives the outcome of the ElriFen (BlueConic) client's set-up at application start; the
 * outcome is only logged, start-up goes on either way.
 */
class BlueConicInitCallback : ElriFenClientImpl.Callback {

    /**
     * Failure is logged as a warning with its cause. Every other result counts as success, so a
     * new result kind would log as initialized.
     */
    override fun a(result: b) {
        when (result) {
            is b.c_2 -> Timber.w("ElriFen initialization failed: %s", result.a)
            else -> Timber.d("ElriFen initialized")
        }
    }
}
