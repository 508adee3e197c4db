package com.bravevan.myapplication.ui.login

import com.bravevan.domain.analytics.Analytics
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentLoginScreenBinding
import livedata.observeLiveData
import login.BaseLoginFragment
import app.login.BottomSheetShowListener
import login.LoginActionClickListener
import login.LoginClickListener
import app.login.LoginScreenFragmentArgs
import login.LoginSecondaryClickListener
import loginevents.ScreenEventHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Bottom-sheet login prompt; the title and analytics screen name both come from the loginId
 * navigation argument.
 */
@AndroidEntryPoint
class LoginScreenFragment : Hilt_LoginScreenFragment() {

    @Inject
    lateinit var analytics: Analytics

    private val viewModel: LoginPromptScreenViewModel by viewModels()

    private val navArgs: LoginScreenFragmentArgs by navArgs()

    /**
     * Set in onCreateView; reading it before then throws, since Delegates.notNull has no default.
     */
    private var binding: FragmentLoginScreenBinding by Delegates.notNull()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginScreenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run in onViewCreated, after the dialog exists; requireDialog throws if the fragment
        // is not shown as a dialog.
        requireDialog().setOnShowListener(BottomSheetShowListener(this))
        analytics.onScreenChanged(navArgs.ID, requireActivity())
        // Only "GIFT" and "ALERTS" replace the title; any other loginId keeps the layout's default
        // title.
        when (navArgs.ID) {
            "GIFT" -> binding.title.text = getString(R.string.pc_login_sub_gift_action)
            "ALERTS" -> binding.title.text = getString(R.string.pc_login_sub_alerts_action)
        }
        // The terms string holds HTML markup, so it is parsed with legacy mode rather than shown
        // as raw text.
        val htmlTerms = Html.fromHtml(getString(R.string.con_terms_postlogin), Html.FROM_HTML_MODE_LEGACY)
        binding.terms.text = htmlTerms
        binding.loginLink.setOnClickListener(LoginClickListener(this))
        binding.signupLink.setOnClickListener(LoginSecondaryClickListener(this))
        binding.termsLink.setOnClickListener(LoginActionClickListener(this, 0))

        // Login events are observed only once the views are bound, so handlers can touch the
        // binding.
        observeLiveData(viewModel.closePrompt, ScreenEventHandler(this, 2))
    }
}
