/*
 * Same success test as DownUtil.isDownSuccess. A task is done when its status is DOWNLOAD_SUCCESS
 * or enough bytes arrived, and non-file tasks are allowed 10000 bytes short.
 */
package com.velrimex.tv.movies.utils;

import com.velrimex.tv.movies.constants.Const;
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity;

public class DownUtils {

    public static boolean isDownSuccess(DownloadTaskEntity task) {
        long fileSize = task.isFile() ? task.getFileSize() : task.getFileSize() - 10000L;
        return task.getTaskStatus() == Const.DOWNLOAD_SUCCESS ||
                task.getFileSize() > 0 && (task.getDownloadSize() > 0 && fileSize <= task.getDownloadSize());
    }
}
