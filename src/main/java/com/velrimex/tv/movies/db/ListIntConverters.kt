/*
 * Lets Room store List<Int> columns as JSON text, writing it with the toJson extension and reading
 * it back with Gson.
 */
package com.velrimex.tv.movies.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.hgj.jetpackmvvm.ext.util.toJson

class ListIntConverters {
    @TypeConverter
    fun objectToString(value: List<Int>?): String? {
        return if (value == null) null else value.toJson()
    }

    @TypeConverter
    fun stringToObject(json: String): List<Int> {
        // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson knows
        // which element type to build.
        val listType = object : TypeToken<List<Int?>?>() {}.type
        return Gson().fromJson(json, listType)
    }
}
