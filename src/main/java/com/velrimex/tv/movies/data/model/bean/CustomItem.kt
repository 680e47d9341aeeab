package com.velrimex.tv.movies.data.model.bean

import android.graphics.drawable.Drawable

/**
 * Pairs an optional drawable icon with a title; equality compares both.
 */
data class CustomItem(
    var icon: Drawable?,
    var title: String
)
