/*
 * A lazily created singleton holding a static isLoopDown flag, plus a static check of whether a
 * download task counts as finished.
 */
package com.velrimex.tv.movies.utils;

import com.velrimex.tv.movies.constants.Const;
import com.velrimex.tv.movies.db.bt.DownloadTaskEntity;

public class DownUtil {

    /**
     * Static, so every caller shares this flag however the instance is obtained.
     */
    private static boolean isLoopDown = true;
    private static DownUtil downUtil;

    // 获取单例
    public static synchronized DownUtil getInstance() {
        if (null == downUtil) {
            downUtil = new DownUtil();
        }
        return downUtil;
    }

    public boolean isIsLoopDown() {
        return isLoopDown;
    }

    public void setIsLoopDown(boolean isLoopDown) {
        DownUtil.isLoopDown = isLoopDown;
    }

    public static boolean isDownSuccess(DownloadTaskEntity task) {
        // Non-file tasks may stop 10000 bytes short of full size. A size of 50000 counts as done
        // once 40000 bytes are downloaded.
        long fileSize = task.isFile() ? task.getFileSize() : task.getFileSize() - 10000L;
        return task.getTaskStatus() == Const.DOWNLOAD_SUCCESS ||
                task.getFileSize() > 0 && (task.getDownloadSize() > 0 && fileSize <= task.getDownloadSize());
    }

}
