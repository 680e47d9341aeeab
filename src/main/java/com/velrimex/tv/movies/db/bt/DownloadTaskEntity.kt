/*
 * Describes one stored download task as a single Room row: its source url and type, save paths,
 * size and progress counters, status code, torrent details and a UI selection flag. DAO lookups
 * match on taskId, on url, on hash together with isFile, and on torrentPath together with
 * fileMediaTypeCover.
 */
package com.velrimex.tv.movies.db.bt

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "torrent_download_table")
data class DownloadTaskEntity(
    @PrimaryKey(autoGenerate = false) var id: Long = 0,  //主键
    @ColumnInfo(name = "taskId") var taskId: Long = 0,  //提交任务获取id
    @ColumnInfo(name = "taskStatus") var taskStatus: Int = 0,  //任务状态：等待中-4，下载中-3，不支持下载-2，未下载-1，已停止-0，已完成-9，错误-8
    @ColumnInfo(name = "fileSize") var fileSize: Long = 0, //文件大小
    @ColumnInfo(name = "fileName") var fileName: String = "", //文件名字
    @ColumnInfo(name = "taskType") var taskType: Int = 1, //1:thunder:// 2:ed2k:// 3:ftp:// 4:http:// 5:https:// 6:torrent 7:mmsource://
    @ColumnInfo(name = "url") var url: String = "", //任务的url
    @ColumnInfo(name = "savePath") var savePath: String = "", //下载地址
    @ColumnInfo(name = "downloadSize") var downloadSize: Long = 0, //已下载大小
    @ColumnInfo(name = "downloadSpeed") var downloadSpeed: Long = 0, //下载速度
    @ColumnInfo(name = "dCDNSpeed") var dCDNSpeed: Long = 0, //加速下载速度
    @ColumnInfo(name = "hash") var hash: String = "", //种子硬链地址
    @ColumnInfo(name = "isFile") var isFile: Boolean = false, //种子是否单个文件
    @ColumnInfo(name = "createDate") var createDate: Date = Date(),
    @ColumnInfo(name = "torrentPath") var torrentPath: String = "", //种子下载根目录
    @ColumnInfo(name = "fileMediaTypeCover") var fileMediaTypeCover: Int = 0, //文件种类，0-普通文件 1-影视视频文件 2-音乐文件 3-影视种子文件
    @ColumnInfo(name = "downloadIndexList") var downloadIndexList: MutableList<Int> = arrayListOf(), //下载文件index集合
    @ColumnInfo(name = "isRetry") var isRetry: Boolean = false, //是否是重新下载任务
    @ColumnInfo(name = "isCheck") var isCheck: Boolean = false  //是否选中
)
