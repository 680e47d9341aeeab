/*
 * Orders items of any type for file lists: folders come before files, then names are compared
 * naturally. compare splits on the folder flag. compareString handles equal and all-digit names.
 * getDiffText strips the shared prefix and suffix, and compareDiff orders what remains.
 */
package com.velrimex.tv.movies.utils

import android.text.TextUtils
import java.math.BigInteger
import java.util.Comparator

class FileComparator<T>(
    private val value: (T) -> String,
    private val isDirectory: (T) -> Boolean,
    private val desc: Boolean = false
) : Comparator<T> {
    /**
     * 比较两个文件
     */
    override fun compare(file1: T, file2: T): Int {
        // When exactly one item is a folder, it sorts first, returning -1 or 1 without reading
        // names.
        val directory1 = isDirectory(file1)
        val directory2 = isDirectory(file2)
        // 1 先按文件类型进行比较
        return if (directory1 == directory2) {
            // 2 两个文件都是文件夹或都是文件的情况下，按名称进行比较
            compareString(file1, file2)
        } else if (directory1 && !directory2) { // 3 如果是文件夹要排在文件前面
            -1
        } else {
            1
        }
    }

    /**
     * 按名称进行比较
     * 名称分为四种情况（非数字比较按照先前原则进行对比，char值越小越靠前）：
     * 1 纯数字：按照大小排序
     * 2 开头是数字：数字靠前
     * 3 纯文字：按照规则
     * 4 包含数字和字母混杂为非数字按照规则
     */
    private fun compareString(file1: T, file2: T): Int {
        // desc swaps the names, which reverses name order only; folders still sort before files.
        val name1 = if (desc) value(file2) else value(file1)
        val name2 = if (desc) value(file1) else value(file2)
        if (name1 == name2) {
            return 0
        }
        // 纯数字
        if (TextUtils.isDigitsOnly(name1) && TextUtils.isDigitsOnly(name2)) {
            // BigInteger compares by value with no length limit, so "9" sorts before "10".
            return BigInteger(name1).compareTo(BigInteger(name2))
        }
        // 名称有不同的地方
        val diffTexts = getDiffText(name1, name2)
        val diffText1 = diffTexts.first
        val diffText2 = diffTexts.second
        return compareDiff(diffText1, diffText2)
    }

    /**
     * 按有差异的名称进行比较
     */
    private fun compareDiff(diffText1: String, diffText2: String): Int {
        // 空格排在最前面
        if (diffText1.isEmpty()) {
            // An empty side means that name was fully shared. For example, "ab" vs "abc" leaves ""
            // and "c", so "ab" comes first.
            return -1
        } else if (diffText2.isEmpty()) {
            return 1
        }
        return if (TextUtils.isDigitsOnly(diffText1) && TextUtils.isDigitsOnly(diffText2)) { // 3 前面的有差异的数字进行对比（两个数字都从最左侧）
            BigInteger(diffText1).compareTo(BigInteger(diffText2))
        } else { // 4 都是文字的情况或数字+字母的混合按规则比较
            // Mixed or text differences fall back to char-code order, so digits sort before
            // letters.
            diffText1.compareTo(diffText2)
        }
    }

    /**
     * 获取名称的差异数据
     * 例如 as21asa21a和as24asa24a 进行对比
     * 先把两个名称首尾相同的地方标记为空格再去掉
     * 即to：1asa21 和
     * from：4asa24
     */
    private fun getDiffText(name1: String, name2: String): Pair<String, String> {
        if (name1.isEmpty() || name2.isEmpty()) {
            return Pair(name1, name2)
        }
        val to = name1.toCharArray()
        val from = name2.toCharArray()
        val len = Math.min(to.size, from.size)
        if (len > 0) {
            // Blanks matching leading characters up to the first mismatch or the shorter length.
            var i = 0
            while (true) {
                val j = i++
                if (to[j] != from[j]) break
                to[j] = ' '
                from[j] = ' '
                if (i >= len) break
            }
        }
        // The suffix pass walks back from both ends for at most len - 1 steps. For example,
        // as21asa21a vs as24asa24a leaves 1asa21 and 4asa24, and '1' < '4' decides.
        if (1 < len) {
            var i = 1
            while (true) {
                val j = i++
                // 从后往前遍历
                val toJ = to.size - j
                val fromJ = from.size - j
                if (to[toJ] != from[fromJ]) break
                to[toJ] = ' '
                from[fromJ] = ' '
                if (i >= len) break
            }
        }
        val toString = String(to).trim()
        val fromString = String(from).trim()
        return Pair(toString, fromString)
    }
}
