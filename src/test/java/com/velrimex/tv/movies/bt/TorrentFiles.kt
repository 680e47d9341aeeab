/*
 * Builds a bencoded torrent whose only key is info. That dictionary lists each name and length
 * from files, the name "movies", a 16384 piece length and twenty '0' characters as pieces.
 * infoHash hashes exactly those info bytes and returns upper-case hex, as used in the magnet
 * links.
 */
package com.velrimex.tv.movies.bt

import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest

/** Writes a small multi-file .torrent (bencode) for the tries: a large and a small video and a text file. */
object TorrentFiles {
    val files = listOf("big.mp4" to 3000L, "small.mkv" to 1000L, "readme.txt" to 10L)

    private fun text(value: String) = "${value.toByteArray().size}:$value"

    private fun info(): String = "d5:filesl" +
        files.joinToString("") { (name, size) -> "d6:lengthi${size}e4:pathl${text(name)}ee" } +
        "e4:name${text("movies")}12:piece lengthi16384e6:pieces20:${"0".repeat(20)}e"

    fun write(file: File): File {
        val bytes = ByteArrayOutputStream()
        bytes.write("d4:info${info()}e".toByteArray())
        file.parentFile?.mkdirs()
        file.writeBytes(bytes.toByteArray())
        return file
    }

    fun infoHash(file: File): String {
        val data = file.readBytes()
        // Offset 7 skips "d4:info" (1 + 2 + 4 characters), and size - 1 drops the outer
        // dictionary's closing "e", leaving exactly what info() wrote.
        val infoBytes = data.copyOfRange(7, data.size - 1)
        return MessageDigest.getInstance("SHA-1").digest(infoBytes).joinToString("") { "%02X".format(it) }
    }
}
