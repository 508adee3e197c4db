package com.bravevan.myapplication.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.bravevan.myapplication.ui.articles.details.ArticleScreen
import com.bravevan.networkcore.datasource.Constants
import java.io.File
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 10: a link to an article of the site opens the app on that article. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DeepLinkJobTest {
    companion object {
        private lateinit var server: LocalServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = LocalServer.start(File("stubs/localserver/data"))
            System.setProperty(Constants.SERVER_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(Constants.SERVER_SETTING)
            server.stop()
        }
    }

    @Test
    fun anArticleLinkOpensThatArticle() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val link = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.newsroom.example/news/2026/12/winter-storm-expected-to-bring-heavy-snow.html"),
        ).addCategory(Intent.CATEGORY_BROWSABLE)
        // The system hands the link to the activity the manifest names for the site's links.
        val target = context.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(NavActivity::class.java.name, target.name)
        link.setClassName(context, target.name)

        ArticleScreen.launch(link).use { controller ->
            // The link's page names the story id; the pager opens on that story from the server.
            val pager = ArticleScreen.waitFor("the article screen") { ArticleScreen.pager(controller.get()) }
            val texts = ArticleScreen.waitFor("the article's text") {
                ArticleScreen.texts(ArticleScreen.currentPage(pager)?.view).takeIf { it.isNotEmpty() }
            }
            assertEquals("Forecasters expect up to a foot of snow by Tuesday night.", texts.first())
        }
    }
}
