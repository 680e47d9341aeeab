// Stand-in for the native BT engine's (com.xunlei.downloadlib, not served) description of one file in a torrent.
package com.xunlei.downloadlib.parameter;

public class TorrentFileInfo {
    public int mFileIndex;
    public String mFileName;
    public long mFileSize;
    public boolean checked;
}
