package com.bravevan.data.restructure.repository

import com.bravevan.domain.repository.NotificationRepository
import com.bravevan.networkcore.datasource.Constants
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.jsoup.Jsoup

/**
 * Finds the article id behind a story's web address: the page is read and its article id meta tag
 * taken. When the page cannot be read or names no id, null is answered, which callers take as
 * "not found".
 */
class NotificationRepositoryImp @Inject constructor() : NotificationRepository {

    /**
     * onResult is called once, after the read, back in the caller's context rather than on the IO
     * thread.
     */
    override suspend fun fetchArticleNotificationId(url: String, onResult: (String?) -> Unit) {
        val id = withContext(Dispatchers.IO) {
            try {
                val page = Jsoup.connect(served(url)).get()
                // Selectors are tried in list order and the first non-blank content wins. For
                // example, an article_id tag beats an arc-id tag on the same page.
                ID_META_TAGS.firstNotNullOfOrNull { selector ->
                    page.selectFirst(selector)?.attr("content")?.takeIf { it.isNotBlank() }
                }
            } catch (e: Exception) {
                // Any failure, including a malformed url or an HTTP error status, ends as null.
                null
            }
        }
        onResult(id)
    }

    /**
     * The hosts the app names are one setting (Constants.SERVER_SETTING): when it is set, the
     * page is read from that server, as the app's HTTP client does.
     */
    private fun served(url: String): String {
        // An unset or unparsable setting leaves the url as given. Otherwise scheme, host and port
        // are replaced, while path and query are kept.
        val server = System.getProperty(Constants.SERVER_SETTING)?.toHttpUrlOrNull() ?: return url
        val page = url.toHttpUrlOrNull() ?: return url
        return page.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }

    private companion object {
        val ID_META_TAGS = listOf("meta[name=article_id]", "meta[property=article:id]", "meta[name=arc-id]")
    }
}
