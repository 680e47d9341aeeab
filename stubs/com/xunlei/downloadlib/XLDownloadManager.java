// Stand-in for the native BT engine's (com.xunlei.downloadlib, not served) download manager: gives a file's local URL as file://<absolute path>.
package com.xunlei.downloadlib;

import com.xunlei.downloadlib.parameter.XLTaskLocalUrl;
import java.io.File;

public class XLDownloadManager {
    private static final XLDownloadManager INSTANCE = new XLDownloadManager();

    public static XLDownloadManager getInstance() {
        return INSTANCE;
    }

    public void getLocalUrl(String filePath, XLTaskLocalUrl localUrl) {
        localUrl.mStrUrl = "file://" + new File(filePath).getAbsolutePath();
    }
}
