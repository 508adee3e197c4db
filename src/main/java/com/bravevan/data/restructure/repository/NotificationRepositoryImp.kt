package com.bravevan.data.restructure.repository

import com.bravevan.domain.repository.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

/**
 * Finds the article id behind a story's web address: the page is read and its article id meta tag
 * taken. When the page cannot be read or names no id, the address itself is answered, which
 * callers take as "not found".
 */
class NotificationRepositoryImp @Inject constructor() : NotificationRepository {

    override suspend fun fetchArticleNotificationId(url: String, onResult: (String?) -> Unit) {
        val id = withContext(Dispatchers.IO) {
            try {
                val page = Jsoup.connect(url).get()
                ID_META_TAGS.firstNotNullOfOrNull { selector ->
                    page.selectFirst(selector)?.attr("content")?.takeIf { it.isNotBlank() }
                } ?: url
            } catch (e: Exception) {
                url
            }
        }
        onResult(id)
    }

    private companion object {
        val ID_META_TAGS = listOf("meta[name=article_id]", "meta[property=article:id]", "meta[name=arc-id]")
    }
}
