// Stand-in for the native BT engine's (com.xunlei.downloadlib, not served) torrent task request: .torrent path and save folder.
package com.xunlei.downloadlib.parameter;

public class BtTaskParam {
    public int mCreateMode;
    public String mFilePath;
    public int mMaxConcurrent;
    public int mSeqId;
    public String mTorrentPath;

    public int getCreateMode() {
        return mCreateMode;
    }

    public void setCreateMode(int createMode) {
        mCreateMode = createMode;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public int getMaxConcurrent() {
        return mMaxConcurrent;
    }

    public void setMaxConcurrent(int maxConcurrent) {
        mMaxConcurrent = maxConcurrent;
    }

    public int getSeqId() {
        return mSeqId;
    }

    public void setSeqId(int seqId) {
        mSeqId = seqId;
    }

    public String getTorrentPath() {
        return mTorrentPath;
    }

    public void setTorrentPath(String torrentPath) {
        mTorrentPath = torrentPath;
    }
}
