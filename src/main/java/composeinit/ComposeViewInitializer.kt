package composeinit

import androidx.compose.ui.platform.ComposeView
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Resolves the toolbar's Compose view of the host layout; the binding must be inflated first.
 */
class ComposeViewInitializer(private val activity: NavActivity, private val kind: Int) : () -> ComposeView {
    /**
     * Read on each call, not cached, so it follows a re-inflated binding.
     */
    override fun invoke(): ComposeView = activity.binding.toolbarComposeView
}
