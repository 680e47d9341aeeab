// Stand-in for the native BT engine's (com.xunlei.downloadlib, not served) parsed .torrent: hash and file list.
package com.xunlei.downloadlib.parameter;

public class TorrentInfo {
    public String mInfoHash;
    public int mFileCount;
    public TorrentFileInfo[] mSubFileInfo;
}
