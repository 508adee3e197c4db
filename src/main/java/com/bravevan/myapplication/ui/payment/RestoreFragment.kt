/*
 * Runs a subscription restore inside a bottom sheet while a loading dialog, inherited from
 * BaseSubscribeFragment as showPaymentMaterialDialog, shows a restoring message. The restore
 * starts in onViewCreated. closeRestore ends the flow by dismissing the loading dialog and then
 * the sheet.
 */
package com.bravevan.myapplication.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentRestoreBinding
import com.bravevan.myapplication.ui.subscribe.BaseSubscribeFragment
import com.afollestad.materialdialogs.customview.getCustomView
import app.offers.SpecialOffer
import kotlin.properties.Delegates

class RestoreFragment : BaseSubscribeFragment() {

    var binding: FragmentRestoreBinding by Delegates.notNull()
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRestoreBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun updateLoadingOfferScreen(isLoading: Boolean) {
    }

    override fun updateOffer(offerItem: List<SpecialOffer>) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the sheet undimmed; the null checks
        // skip this when there is no dialog or window.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Starts the restore before the loading dialog is shown; closeRestore is what closes
        // both.
        subscribeViewModel.restore()
        showPaymentMaterialDialog
            .apply {
                // Sets the restoring text on the dialog's custom view before show, so it appears
                // from the first frame.
                val textView = getCustomView().findViewById<TextView>(R.id.message)
                textView.text = getString(R.string.restoring_your_subscription)
            }
            .show()
    }

    override fun getTheme() = R.style.SubscribeBottomSheetDialogTheme

    override fun onResAnalyticsShown() {
    }

    override fun hideSignInButton() {
    }

    /**
     * Dismisses only the sheet; unlike closeRestore, it leaves showPaymentMaterialDialog as it is.
     */
    override fun close() {
        dismiss()
    }

    override fun closeRestore() {
        showPaymentMaterialDialog.dismiss()
        dismiss()
    }
}
