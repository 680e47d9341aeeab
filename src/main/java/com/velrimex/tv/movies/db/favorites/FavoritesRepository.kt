/*
 * Single access point for favorites: each call passes straight through to the DAO from the shared
 * database instance, keeping Room out of calling code.
 */
package com.velrimex.tv.movies.db.favorites

import androidx.lifecycle.LiveData
import com.velrimex.tv.movies.db.TomatoDatabase
import me.hgj.jetpackmvvm.base.appContext

object FavoritesRepository{

    /**
     * Taken once on first use of the object, so appContext must already be set.
     */
    private val dao: FavoritesDao =
        TomatoDatabase.getInstance(appContext).favoritesDAO

    suspend fun insert(favorites: Favorites):Long{
        return dao.insertFavorites(favorites)
    }

    suspend fun delete(favorites: Favorites):Int{
        return dao.deleteFavorites(favorites)
    }

    suspend fun update(favorites: Favorites):Int{
        return dao.updateFavorites(favorites)
    }

    suspend fun getFavoritesListForUrl(url:String): List<Favorites> {
        return dao.getFavoritesListForUrl(url)
    }
    suspend fun getFavoritesList(): List<Favorites> {
        return dao.getFavoritesList()
    }

    /**
     * Returns the DAO's LiveData as it is; observe it to get newest-first updates after each
     * change.
     */
    fun getFavoritesAllList(): LiveData<List<Favorites>> {
        return dao.getFavoritesAllList()
    }
    suspend fun deleteAll():Int{
        return dao.deleteAll()
    }
}
