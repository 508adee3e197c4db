/*
 * Room database that hands out its three DAOs through abstract accessors, which Room implements.
 */
package com.bravevan.cache.database

import androidx.room.RoomDatabase
import app.cache.ad.FirstDao
import app.cache.ad.ModuleDao
import app.cache.ad.StoryDao

abstract class AppDatabase2 : RoomDatabase() {
    abstract fun firstDao(): FirstDao
    abstract fun storyDao(): StoryDao
    abstract fun moduleDao(): ModuleDao
}
