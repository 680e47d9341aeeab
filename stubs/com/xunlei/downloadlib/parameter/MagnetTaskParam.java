// Stand-in for the native BT engine's (com.xunlei.downloadlib, not served) magnet task request: link, save folder, .torrent name.
package com.xunlei.downloadlib.parameter;

public class MagnetTaskParam {
    public String mFileName;
    public String mFilePath;
    public String mUrl;

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
