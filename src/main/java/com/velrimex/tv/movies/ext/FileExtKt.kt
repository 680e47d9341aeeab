/*
 * Null-safe checks for whether a file exists and is non-empty; each returns the opposite of the
 * other.
 */
package com.velrimex.tv.movies.ext

import java.io.File

fun File?.isInvalid(): Boolean {
    return this == null || !this.exists() || this.length() == 0L
}

fun File?.isValid(): Boolean {
    return this != null && this.exists() && this.length() != 0L
}
