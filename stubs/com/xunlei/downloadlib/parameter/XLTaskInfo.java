// Stand-in for the native BT engine's (com.xunlei.downloadlib, not served) task state: status 1 running, 2 done, 3 failed, 4 stopped.
package com.xunlei.downloadlib.parameter;

public class XLTaskInfo {
    public long mTaskId;
    public int mTaskStatus;
    public long mFileSize;
    public long mDownloadSize;
    public long mDownloadSpeed;
}
