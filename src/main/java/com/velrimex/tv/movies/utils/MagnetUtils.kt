/*
 * Extracts the info hash from a magnet link, returning an empty string when no hash is found; the
 * prefix match ignores case.
 */
package com.velrimex.tv.movies.utils

object MagnetUtils {
    fun getMagnetHash(magnetLink: String?): String {
        if (magnetLink.isNullOrEmpty() || !magnetLink.startsWith("magnet:?xt=urn:btih:", true)) return ""

        var hashCode = magnetLink.substring("magnet:?xt=urn:btih:".length)
        val indexOf = hashCode.indexOf("&")
        if (indexOf != -1) {
            hashCode = hashCode.substring(0, indexOf)
        }
        // Only 32- or 40-character hashes pass, so 'abc' cut from '...btih:abc&dn=x' returns an
        // empty string.
        return when (hashCode.length) {
            32, 40 -> hashCode.uppercase()
            else -> ""
        }
    }
}
