/*
 * Shows a titled list of gallery items handed in through the launching intent. The binding is
 * inflated lazily on first access, which happens in onCreate. onCreate installs the toolbar as the
 * action bar with an up arrow and takes the title from the "title" extra. It then gives the
 * "items" parcelable list, together with the injected analytics, to a GalleryAdapter.
 */
package com.bravevan.myapplication.ui.articles.details.gallery

import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import app.gallery.BaseGalleryActivity
import app.gallery.GalleryAdapter
import app.ui.binding.ListScreenBinding
import com.bravevan.domain.analytics.Analytics
import com.bravevan.myapplication.R
import javax.inject.Inject

class GalleryActivity : BaseGalleryActivity() {
    // The gallery screen: app bar with toolbar over the image list.
    private val binding: ListScreenBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_gallery, null, false)
        ListScreenBinding(view as LinearLayout, view.findViewById(R.id.recyclerView), view.findViewById(R.id.toolbar))
    }

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("title")
        // The !! throws if the intent has no "items" extra, so every caller must supply one.
        binding.recyclerView.adapter = GalleryAdapter(intent.getParcelableArrayListExtra("items")!!, analytics)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu selection, including the up arrow, navigates back before the base handling
        // runs.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
