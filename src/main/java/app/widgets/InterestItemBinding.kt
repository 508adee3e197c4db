package app.widgets

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bravevan.myapplication.utils.customview.imageview.ToggleLoadingButton

/** View binding of a custom alert row: its name and the follow button. */
class InterestItemBinding(
    private val rootView: ConstraintLayout,
    val title: TextView,
    val toggleButton: ToggleLoadingButton,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout that holds title and toggleButton as the row's view.
     */
    override fun getRoot(): View = rootView
}
