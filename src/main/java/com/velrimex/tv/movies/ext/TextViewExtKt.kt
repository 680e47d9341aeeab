/*
 * Sets a TextView's text colour from a colour resource id.
 */
package com.velrimex.tv.movies.ext

import android.widget.TextView

fun TextView.setTextColorRes(colorRes: Int) {
    setTextColor(colorRes.toResColor())
}
