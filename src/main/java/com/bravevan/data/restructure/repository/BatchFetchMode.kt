/*
 * Defines two batch fetch modes that are visible only inside this module.
 */
package com.bravevan.data.restructure.repository

internal enum class BatchFetchMode { FILL_STORIES_CACHE, FETCH_OLDER_STORIES }
