/*
 * Returns a lambda that yields the receiver fragment itself.
 */
package com.velrimex.tv.movies.ui.fragment

import androidx.fragment.app.Fragment

fun Fragment.fragmentProducer(): () -> Fragment =
    { this }
