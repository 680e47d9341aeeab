/*
 * Helpers that split path strings into folder, name and extension by searching for the last
 * separator or dot, check whether a path or content URI can be opened, delete files and directory
 * trees, and format bytes and sizes as text. The name helpers work on the string alone, while
 * isFileExist, deleteFile and deleteDir touch storage. deleteFile checks existence through
 * isFileExist first, and getParentFolderName feeds getDirPath into getFolderName.
 */
package com.velrimex.tv.movies.utils

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.velrimex.tv.movies.ext.isValid
import me.hgj.jetpackmvvm.base.appContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * 获取文件的父目录
 * 获取文件所在的直接父文件夹路径，不是传入文件的上一级目录
 *
 * @param filePath  文件的绝对路径
 * @param separator 文件路径的分隔符，默认是 "/"
 * @return 文件的父目录路径
 */
fun getDirPath(filePath: String, separator: String = File.separator): String {
    if (filePath.isEmpty()) {
        return ""
    }
    var ret = ""
    // Everything before the last separator is kept, so "/a/b/c.txt" gives "/a/b"; a path with no
    // separator gives "".
    val pos = filePath.lastIndexOf(separator)
    if (pos != -1) {
        ret = filePath.substring(0, pos)
    }
    return ret
}

/**
 * 获取文件名称 包括后缀
 *
 * @param file File
 * @return File's name
 */
fun getFileName(file: File?): String {
    file ?: return ""
    return getFileName(file.absolutePath)
}

/**
 * 获取文件名称 包括后缀 或文件夹名称
 *
 * @param filePath 文件或者是文件夹路径
 * @return File's name
 */
fun getFileName(filePath: String?): String {
    if (filePath == null || filePath.isEmpty()) {
        return ""
    }
    var ret = filePath
    val index = ret.lastIndexOf(File.separator)
    if (index != -1) {
        ret = ret.substring(index + 1)
    }
    return ret
}

/**
 * 获取文件名称//不包括后缀
 *
 * @param file File
 * @return File's name
 */
fun getFileNameNoExtension(file: File?): String {
    return file?.let { getFileNameNoExtension(file.absolutePath) } ?: ""
}

/**
 * 获取文件或文件夹名称(不包括后缀名)
 *
 * @param filePath 文件或文件夹的路径
 * @return File's or Folder's name
 */
fun getFileNameNoExtension(filePath: String?): String {
    if (filePath.isNullOrEmpty()) {
        return ""
    }
    // The dot counts only when it comes after the last separator: "/a.b/c" gives "c", and
    // "/a/c.tar.gz" gives "c.tar".
    val extenPos = filePath.lastIndexOf('.')
    val filePos = filePath.lastIndexOf(File.separator)
    if (filePos == -1) {
        return if (extenPos == -1) filePath else filePath.substring(0, extenPos)
    }
    return if (extenPos == -1 || filePos > extenPos) {
        filePath.substring(filePos + 1)
    } else {
        filePath.substring(filePos + 1, extenPos)
    }
}

/**
 * 获取父目录文件夹名称，如果传入为文件会获取文件直接上层文件的名字,如果传入的是文件夹则获取文件夹自身的名字
 *
 * @param filePath 文件或文件夹的完整路径
 * @return 文件或文件夹的父级文件夹名称
 */
fun getParentFolderName(filePath: String, separator: String = File.separator): String {
    // "/a/b/c.txt" becomes dir "/a/b" and then folder name "b"; "/c.txt" gives dir "" and so "".
    return getFolderName(getDirPath(filePath, separator), separator)
}

/**
 * 获取文件夹名称
 *
 * @param folderPath 文件夹的完整路径
 * @return 文件夹名称
 */
fun getFolderName(folderPath: String, separator: String = File.separator): String {
    if (folderPath.isEmpty()) {
        return ""
    }
    var filePath = folderPath
    //去除结尾符
    while (filePath.endsWith(separator)) {
        filePath = filePath.substring(0, filePath.length-1)
    }

    var filePos = filePath.lastIndexOf(separator)
    // A separator at index 0 is not cut, so "/b" comes back as "/b" while "/a/b" becomes "b".
    if (filePos > 0) {
        filePos += 1
        if (filePos < filePath.length) {
            filePath = filePath.substring(filePos)
        }
    }
    return filePath
}

/**
 * 判断文件是否存在
 *
 * @param filePath 文件路径
 * @return true boolean
 */
fun isFileExist(filePath: String?): Boolean {
    if (filePath.isNullOrEmpty()) {
        return false
    }
    if (File(filePath).isValid()) {
        return true
    }
    // From API 29 on, the string is parsed as a URI and opened read-only through the content
    // resolver. Only whether it can be opened matters, so the descriptor is closed at once. A null
    // descriptor or FileNotFoundException gives false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        try {
            val uri = Uri.parse(filePath)
            val assetFileDescriptor = appContext.contentResolver.openAssetFileDescriptor(uri, "r") ?: return false
            try {
                assetFileDescriptor.close()
            } catch (ignored: IOException) {
            }
            return true
        } catch (e: FileNotFoundException) {
            return false
        }
    }
    return false
}

/**
 * 获取文件后缀名
 *
 * @param file 文件名称
 * @return 后缀名 eg:html png
 */
fun getFileExtension(file: File): String? {
    return getFileExtension(file.path)
}

/**
 * 获取文件后缀
 *
 * @param filePath 文件完整路径
 * @return 后缀名 eg:html css
 */
fun getFileExtension(filePath: String?): String {
    if (filePath.isNullOrEmpty()) {
        return ""
    }
    var ext = ""
    val extenPosi = filePath.lastIndexOf('.')
    val filePosi = filePath.lastIndexOf(File.separator)
    // "/a/v.mp4" gives "mp4", "/a.b/c" gives "" and "x." gives "".
    if (extenPosi != -1 && filePosi < extenPosi) {
        ext = filePath.substring(extenPosi + 1)
    }
    return ext
}

/**
 * 根据路径删除文件
 *
 * @param filePath 文件绝对路径
 * @return true boolean
 */
fun deleteFile(filePath: String): Boolean {
    if (filePath.isEmpty()) {
        return false
    }
    val file = File(filePath)
    // isFileExist may accept a URI string, but removal is always File.delete on the same string.
    return if (isFileExist(filePath)) {
        file.delete()
    } else false
}

/**
 * Deletes a file or directory tree by first renaming it to its absolute path with the current
 * millisecond time appended. All deletion then runs on the renamed entry, and subdirectories
 * recurse through the same rename.
 */
fun deleteDir(dirFile: String): Boolean {
    if (TextUtils.isEmpty(dirFile)) {
        return false
    }

    //将原文件重命名
    val dirFiles = File(dirFile)
    val file = File(dirFiles.absolutePath + System.currentTimeMillis().toString())
    dirFiles.renameTo(file)

    // If the rename failed the new path does not exist, so false is returned and nothing is
    // deleted.
    if (!file.exists()) {
        return false
    }
    if (file.isDirectory) {
        val files = file.listFiles()
        // listFiles gives null for an unreadable directory; that and an empty directory are
        // deleted directly.
        if (files == null || files.isEmpty()) {
            file.delete()
            return true
        }
        for (i in files.indices) {
            if (files[i].isDirectory) {
                deleteDir(files[i].absolutePath)
            } else {
                files[i].delete()
            }
        }
    }
    file.delete()
    return true
}

/**
 * @param file 文件
 * @return String 返回文件名称,
 */
fun getFileNameWithoutSuffix(file: File): String? {
    return if (file.isDirectory) {
        //如果是目录的话这里是不采集的
        file.name
    } else {
        val fileName = file.name
        val dotPos = fileName.lastIndexOf(".")
        // "a.b.mp4" gives "a.b" and ".nomedia" gives "".
        if (dotPos == -1) fileName else fileName.substring(0, dotPos)
    }
}

/**
 * @param path 文件路径
 * @return String 返回文件名称,
 */
fun getFileNameWithoutSuffix(path: String): String? {
    val file = File(path)
    return getFileNameWithoutSuffix(file)
}

/**
 * 将缓存字节转换为16进制表示的字符串
 *
 * @param bytes 缓存
 * @param offset 位偏移
 */
fun buffer2Hex(bytes: ByteArray, offset: Int = 0, length: Int = bytes.size): String? {
    val strbuf = StringBuilder(length * 2)
    var i: Int = offset
    while (i < offset + length) {
        // Masking with 0xff maps negative bytes to 0..255, and padding keeps two digits: -1 gives
        // "ff" and 10 gives "0a".
        var hex = Integer.toHexString(bytes[i].toInt() and 0xff)
        if (hex.length < 2) {
            hex = "0$hex"
        }
        strbuf.append(hex)
        i++
    }
    return strbuf.toString()
}

/**
 * 格式化单位
 *
 * @param size 字节数
 */
fun formatFileSize(size: Long): String {
    val kb = (1 shl 10).toLong()
    val mb = kb * 1024
    val gb = mb * 1024
    val tb = gb * 1024
    // Units step by 1024. MB and KB drop the decimal above 100, so 1536 gives "1.5 KB" and
    // 150·1024² gives "150 MB". String.format uses the default locale, so the decimal mark can
    // vary.
    return when {
        size >= tb -> {
            String.format("%.1f TB", size.toFloat() / tb)
        }

        size >= gb -> {
            String.format("%.1f GB", size.toFloat() / gb)
        }

        size >= mb -> {
            val f = size.toFloat() / mb
            String.format(if (f > 100) "%.0f MB" else "%.1f MB", f)
        }

        size >= kb -> {
            val f = size.toFloat() / kb
            String.format(if (f > 100) "%.0f KB" else "%.1f KB", f)
        }

        else -> {
            String.format("%d B", size)
        }
    }
}
