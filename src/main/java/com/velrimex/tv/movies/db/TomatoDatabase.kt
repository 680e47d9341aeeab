/*
 * Declares the Room database over six entity tables, registers the list and date converters, and
 * hands out one shared instance through getInstance. Callers reach each table through the abstract
 * DAO properties, whose implementations Room generates. When a file still at version 2 is opened,
 * Room runs MIGRATION_2_3, which adds the index-list column to the torrent download table before
 * any DAO touches it.
 */
package com.velrimex.tv.movies.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velrimex.tv.movies.db.bt.CopyDownloadTaskEntity
import com.velrimex.tv.movies.db.bt.CopyDownloadTaskEntityDao
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity
import com.velrimex.tv.movies.db.bt.DownloadTaskEntityDAO
import com.velrimex.tv.movies.db.download.Download
import com.velrimex.tv.movies.db.download.DownloadDao
import com.velrimex.tv.movies.db.favorites.Favorites
import com.velrimex.tv.movies.db.favorites.FavoritesDao
import com.velrimex.tv.movies.db.playHistory.PlayHistory
import com.velrimex.tv.movies.db.playHistory.PlayHistoryDao
import com.velrimex.tv.movies.db.watchHistory.WatchHistory
import com.velrimex.tv.movies.db.watchHistory.WatchHistoryDao

@Database(
    entities = [
        PlayHistory::class,
        Favorites::class,
        WatchHistory::class,
        Download::class,
        DownloadTaskEntity::class,
        CopyDownloadTaskEntity::class
    ],
    version = 3,
    exportSchema = true
)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(ListIntConverters::class, DateConverters::class)
abstract class TomatoDatabase : RoomDatabase() {

    abstract val playHistoryDao: PlayHistoryDao //历史记录
    abstract val favoritesDAO: FavoritesDao //收藏
    abstract val watchHistoryDAO: WatchHistoryDao //历史记录
    abstract val downloadDAO: DownloadDao //下载表
    abstract val downloadTaskEntityDAO: DownloadTaskEntityDAO // bt下载表
    abstract val copyDownloadTaskEntityDAO: CopyDownloadTaskEntityDao // bt下载表


    companion object {
        /**
         * This is the only migration given to the builder, so the 2 to 3 step is the only upgrade
         * path this code provides.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default '[]' (an empty index list) fills existing rows so the not null constraint holds.
                database.execSQL("alter table torrent_download_table add column downloadIndexList TEXT not null default '[]'")
            }
        }

        @Volatile
        private var INSTANCE: TomatoDatabase? = null

        fun getInstance(context: Context): TomatoDatabase {
            // Locking on the companion means threads racing at first use still build only one
            // database. Later calls also take the lock and return the stored instance.
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    // The application context is used so the singleton does not hold on to a
                    // short-lived caller context.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        TomatoDatabase::class.java,
                        "tomato_data_database"
                    ).addMigrations(
                        MIGRATION_2_3
                    ).build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
