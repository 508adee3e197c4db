/*
 * Maps a story credit to its text: the original byline first, then org, else empty text.
 */
package com.bravevan.data.restructure.mappers.dto

import com.bravevan.networkcore.remote.response.stories.RemoteStoryItemBy

internal object ByLineSelector : (RemoteStoryItemBy) -> CharSequence {
    override fun invoke(item: RemoteStoryItemBy): CharSequence {
        return item.additional_properties?.original?.byline ?: item.org ?: ""
    }
}
