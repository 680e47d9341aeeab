/*
 * Room queries for the Favorites table: single-row insert, update and delete, lookups by URL or of
 * all rows, a clear-all, and one observable list.
 */
package com.velrimex.tv.movies.db.favorites

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FavoritesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorites(favorites: Favorites):Long

    @Delete
    suspend fun deleteFavorites(favorites: Favorites):Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFavorites(favorites: Favorites):Int

    @Query("SELECT * FROM Favorites WHERE url = :url")
    suspend fun getFavoritesListForUrl(url: String): List<Favorites>

    @Query("SELECT * FROM Favorites")
    suspend fun getFavoritesList(): List<Favorites>

    /**
     * Not suspend: Room runs the query off the main thread and emits the list again, newest id
     * first, whenever the table changes.
     */
    @Query("SELECT * FROM Favorites Order by id DESC")
    fun getFavoritesAllList(): LiveData<List<Favorites>>

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM Favorites")
    suspend fun deleteAll():Int
}
