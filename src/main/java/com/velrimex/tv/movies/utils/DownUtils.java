package com.velrimex.tv.movies.utils;

import com.velrimex.tv.movies.db.bt.DownloadTaskEntity;

public class DownUtils {

    public static boolean isDownSuccess(DownloadTaskEntity downSimpleTorrentInfo) {
        long fileSize = downSimpleTorrentInfo.isFile() ? downSimpleTorrentInfo.getFileSize() : downSimpleTorrentInfo.getFileSize() - 10000L;
        return downSimpleTorrentInfo.getTaskStatus() == 2 ||
                downSimpleTorrentInfo.getFileSize() > 0 && (downSimpleTorrentInfo.getDownloadSize() > 0 && fileSize <= downSimpleTorrentInfo.getDownloadSize());
    }
}
