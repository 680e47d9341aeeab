/*
 * Returns true when a download entity is null or has id -1, so callers treat either as unusable.
 */
package com.velrimex.tv.movies.utils;

import com.arialyy.aria.core.download.DownloadEntity;

public class AppUtil {

    /**
     * 检查DownloadEntity 是否无效。
     */
    public static boolean checkDownloadEntityValid(DownloadEntity downloadEntity){
        return downloadEntity == null || downloadEntity.getId() == -1;
    }
}
