/*
 * Shows a sheet styled by getTheme with an image and a button. onCreateView inflates the binding
 * and keeps it in a field. onViewCreated then wires both views to click listeners, each built with
 * this fragment and the value 2.
 */
package com.bravevan.myapplication.ui.articles.details.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.debug.adapter.ImageClickListener
import app.debug.adapter.SurveyClickListener
import app.gift2.BaseGiftFragment
import app.gift2.NoMoreGiftFragmentArgs
import com.bravevan.domain.analytics.Analytics
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.NoMoreGiftBinding
import javax.inject.Inject

class NoMoreGiftFragment : BaseGiftFragment() {

    /**
     * Read lazily from the fragment's arguments by navArgs on first access.
     */
    internal val viewModel: NoMoreGiftFragmentArgs by navArgs()

    /**
     * Nullable, so the view setup below goes through safe calls; it is assigned in onCreateView.
     */
    private var binding: NoMoreGiftBinding? = null

    @Inject
    lateinit var analytics: Analytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = NoMoreGiftBinding.inflate(layoutInflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs after onCreateView returns, so binding is already set when both
        // listeners are attached.
        binding?.imageView?.setOnClickListener(ImageClickListener(this, 2))
        binding?.button?.setOnClickListener(SurveyClickListener(this, 2))
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTheme
    }
}
