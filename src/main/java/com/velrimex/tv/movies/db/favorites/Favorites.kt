package com.velrimex.tv.movies.db.favorites

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns id when it is 0. url is not unique.
 */
@Entity(tableName = "Favorites")
data class Favorites(
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0,
    var title: String = "",
    var subTitle: String = "",
    var desc: String = "",
    var imgUrl: String = "",
    var url: String = "",
)
