/*
 * File and media helpers: a content Uri for a video id, an MD5 hex fingerprint of a whole file or
 * of its first 16 MiB, recursive size totals, byte writes that create missing parent folders, and
 * a channel-based copy. Both hash methods are synchronized on the object because they share one
 * digest. The path overload hands small files to the File overload, which re-enters the same lock.
 * The hashing, writing and copying methods release their streams through closeIO.
 */
package com.velrimex.tv.movies.utils

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.security.MessageDigest

object IOUtils {
    /**
     * One MD5 instance serves both getFileHash overloads, one caller at a time. digest() resets it,
     * so each hash starts clean.
     */
    private val messageDigest: MessageDigest = MessageDigest.getInstance("MD5")

    /*
     * 通过视频id获取视频uri
     */
    fun getVideoUri(id: Long): Uri {
        // Appends the id as the last path segment of the external video collection Uri, so id 42
        // gives that Uri ending in /42.
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
    }

    /*
     * 获取视频文件 MD5，如果视频文件小于16M，则整个视频文件进行 MD5 摘要；
     * 如果大于16M，则选择前 16M 的内容进行 MD5 摘要，生成一个唯一的字符串
     */
    @Synchronized
    fun getFileHash(filePath: String?): String? {
        // Null or empty paths return null before the digest is touched.
        if (filePath.isNullOrEmpty()) {
            return null
        }
        val file = File(filePath)
        return if (file.exists() && !file.isDirectory) {
            // Only files strictly below 16,777,216 bytes are hashed whole; a file of exactly 16
            // MiB takes the head-only branch, which then reads all of it.
            if (file.length() < THRESHOLD) {
                getFileHash(file)
            } else {
                var res: String? = null
                //如果文件大于阈值，取文件头部THRESHOLD大小的字节做摘要
                var raf: RandomAccessFile? = null
                try {
                    raf = RandomAccessFile(file, "r")
                    raf.seek(0)
                    // The buffer is always THRESHOLD bytes and is digested whole, so files longer
                    // than the threshold that share their first 16 MiB get the same hash.
                    val firstBytes = ByteArray(THRESHOLD)
                    raf.read(firstBytes)
                    messageDigest.update(firstBytes)
                    val digest = messageDigest.digest()
                    res = buffer2Hex(digest)
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    closeIO(raf)
                }
                res
            }
        } else null
    }

    /*
     * 获取 File 所对应的整个文件的 MD5 摘要，使用 nio 内存映射读取文件内容
     */
    @Synchronized
    fun getFileHash(file: File): String? {
        return if (file.exists() && !file.isDirectory) {
            var res: String? = null
            var fis: FileInputStream? = null
            var fc: FileChannel? = null
            try {
                fis = FileInputStream(file)
                fc = fis.channel
                // Maps the whole file read-only from offset 0 and digests it in a single update
                // call, without a read loop.
                val buffer = fc.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
                messageDigest.update(buffer)
                val digest = messageDigest.digest()
                res = buffer2Hex(digest)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                closeIO(fc)
                closeIO(fis)
            }
            res
        } else null
    }

    /*
     * 获取文件或者文件夹大小，如果传入的是文件夹，递归调用该方法算出整个文件夹的大小
     */
    fun getDirectorySize(directory: File): Long {
        // A missing path counts as 0, a plain file as its length, and a folder as the sum of its
        // entries with recursion into subfolders, e.g. a 10-byte file plus a subfolder holding a
        // 5-byte file gives 15.
        if (!directory.exists()) {
            return 0
        }
        if (directory.isFile) {
            return directory.length()
        }
        // listFiles returns null when the folder cannot be listed, and that is counted as 0.
        val files = directory.listFiles() ?: return 0
        var dirSize: Long = 0
        for (file in files) {
            if (file.isDirectory) {
                dirSize += getDirectorySize(file)
            } else {
                dirSize += file.length()
            }
        }
        return dirSize
    }

    fun writeByteData(filePath: String, byteArray: ByteArray, append: Boolean = false): Boolean {
        val file = File(filePath)
        return writeByteData(file, byteArray, append)
    }

    fun writeByteData(file: File, byteArray: ByteArray, append: Boolean = false): Boolean {
        var fos: FileOutputStream? = null
        try {
            if (!file.exists()) {
                val parentFile = file.parentFile
                // && binds tighter than ||, so this fails when a parent folder can neither be made
                // nor already exists, and otherwise fails when createNewFile reports it did not
                // create the file.
                if ((parentFile != null && !parentFile.mkdirs() && !parentFile.isDirectory
                            || !file.createNewFile())
                ) {
                    return false
                }
            }
            // Also checks files that already existed, rejecting folders and unwritable files
            // before a stream opens.
            if (file.isDirectory || !file.canWrite()) {
                return false
            }
            fos = FileOutputStream(file, append)
            fos.write(byteArray)
            fos.flush()
        } catch (e: IOException) {
            e.printStackTrace()
            // The finally block still runs and closes the stream before false is returned.
            return false
        } finally {
            closeIO(fos)
        }
        return true
    }

    /*
     * 使用 nio 拷贝文件，每次最多传输 30M
     */
    @Throws(IOException::class)
    fun copyFile(srcFile: File, destFile: File) {
        // Each check throws before any stream is opened, in this order: missing source, source is
        // a folder, same canonical path, parent cannot be created, destination read-only,
        // destination is a folder.
        if (!srcFile.exists()) {
            throw FileNotFoundException("Source '$srcFile' does not exist")
        }
        if (srcFile.isDirectory) {
            throw IOException("Source '$srcFile' exists but is a directory")
        }
        // Canonical paths resolve relative and linked forms, so two spellings of one file are
        // rejected before the output stream would truncate the source.
        if (srcFile.canonicalPath == destFile.canonicalPath) {
            throw IOException("Source '$srcFile' and destination '$destFile' are the same")
        }
        var parentFile = destFile.parentFile
        if (parentFile != null) {
            if (!parentFile.mkdirs() && !parentFile.isDirectory) {
                throw IOException("Destination '$parentFile' directory cannot be created")
            }
        }
        if (destFile.exists() && !destFile.canWrite()) {
            throw IOException("Destination '$destFile' exists but is read-only")
        }
        if (destFile.exists() && destFile.isDirectory) {
            throw IOException("Destination '$destFile' exists but is a directory")
        }
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        var input: FileChannel? = null
        var output: FileChannel? = null
        try {
            fis = FileInputStream(srcFile)
            fos = FileOutputStream(destFile)
            input = fis.channel
            output = fos.channel
            val size = input.size()
            var pos: Long = 0
            var count: Long
            // Each transferFrom moves at most 31,457,280 bytes and pos advances by the count
            // actually moved, so a 70 MiB source goes in steps of 30, 30 and 10 MiB when every
            // transfer completes.
            while (pos < size) {
                count = (size - pos).coerceAtMost(FILE_COPY_BUFFER_SIZE)
                pos += output.transferFrom(input, pos, count)
            }
        } finally {
            closeIO(output)
            closeIO(fos)
            closeIO(input)
            closeIO(fis)
        }
        // Runs after all streams are closed and throws if the copy came out shorter or longer than
        // the source.
        if (srcFile.length() != destFile.length()) {
            throw IOException("Failed to copy full contents from '$srcFile' to '$destFile'")
        }

    }

    /**
     * Null is ignored and an IOException from close is swallowed, so it never escapes a finally
     * block.
     */
    fun closeIO(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                //ignore
            }
        }
    }

    //定义获取文件摘要的阈值，如果文件小于该阈值，则取文件全部字节的MD5摘要；如果文件大于该阈值，则取文件头部该阈值大小的字节的MD5摘要
    private const val THRESHOLD = 16 shl 20
    /**
     * 30L shl 20 is 31,457,280 bytes, kept as Long to match the channel positions in copyFile.
     */
    private const val FILE_COPY_BUFFER_SIZE = 30L shl 20
}
