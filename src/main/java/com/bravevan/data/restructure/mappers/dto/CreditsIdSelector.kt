/*
 * Maps a story credit to its id as text, giving empty text when the id is null.
 */
package com.bravevan.data.restructure.mappers.dto

import com.bravevan.networkcore.remote.response.stories.RemoteStoryItemBy

internal object CreditsIdSelector : (RemoteStoryItemBy) -> CharSequence {
    override fun invoke(item: RemoteStoryItemBy): CharSequence {
        return item.id ?: ""
    }
}
