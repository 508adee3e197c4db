package com.bravevan.cache.database

import androidx.room.RoomDatabase
import app.cache.page.PageDao
import app.news.source.StoryRepository

/**
 * Room database exposing the page cache and category access; Room generates the DAO
 * implementations.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun pageDao(): PageDao
    abstract fun categoryDao(): StoryRepository
}
