/*
 * Hashes a string's UTF-8 bytes with MD5 and writes each byte as two lowercase hex digits, 32
 * characters in all.
 */
package com.velrimex.tv.movies.utils

import java.security.MessageDigest

/**
 * MD5 摘要
 */
object MD5Utils {

    // 32 位小写十六进制
    fun digest(content: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
