package com.bravevan.myapplication.ui.articles.details.gift

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.gift2.BaseShareFragment
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentShareBinding

class ShareGiftFragment : BaseShareFragment() {

    private var binding: FragmentShareBinding? = null

    private val viewModel by viewModels<ShareGiftViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentShareBinding.inflate(layoutInflater, container, false)
        binding = newBinding

        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.showShareGiftArticle.observe(viewLifecycleOwner) { articleLeft ->
            val message = when {
                // Counts above one use the plural text, exactly one uses the last-article text,
                // and zero or negative counts get the none-left message, e.g. 3 gives "3 "
                // followed by the free-article string.
                articleLeft > 1 -> "$articleLeft ${getString(R.string.share_to_reader_free_article)}"
                articleLeft == 1 -> "$articleLeft ${getString(R.string.share_to_reader_free_article_last_one)}"
                else -> getString(R.string.share_to_reader_no_free_article_left)
            }
            binding?.textView?.text = message
        }

        // Observers are tied to the view lifecycle so they stop when the view is destroyed, not
        // the fragment.
        // A failed gift closes the sheet; while the gift is being made the button is disabled.
        viewModel.showError.observe(viewLifecycleOwner) { dismiss() }

        viewModel.showLoading.observe(viewLifecycleOwner) { binding?.button?.isEnabled = !it }

        viewModel.startSharingUrl.observe(viewLifecycleOwner) {
            // Each share-link event launches its share intent directly: the gift link, with the
            // affiliate as subject.
            viewModel.shareLogs()
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, it.first)
                .putExtra(Intent.EXTRA_SUBJECT, it.second)
            startActivity(Intent.createChooser(send, getString(R.string.title_item_share)))
        }

        binding?.imageView?.setOnClickListener {
            dismiss()
        }

        binding?.button?.setOnClickListener {
            viewModel.createGift()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetTheme
    }
}
