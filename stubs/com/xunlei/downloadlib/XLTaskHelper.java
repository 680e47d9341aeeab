// Stand-in for the native BT engine com.xunlei.downloadlib (not served): parses .torrent files (bencode) and keeps
// magnet/torrent tasks in memory. There are no peers, so a task is done only when its files already lie complete on disk.
package com.xunlei.downloadlib;

import android.content.Context;
import com.xunlei.downloadlib.parameter.BtIndexSet;
import com.xunlei.downloadlib.parameter.BtTaskParam;
import com.xunlei.downloadlib.parameter.MagnetTaskParam;
import com.xunlei.downloadlib.parameter.TorrentFileInfo;
import com.xunlei.downloadlib.parameter.TorrentInfo;
import com.xunlei.downloadlib.parameter.XLTaskInfo;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class XLTaskHelper {
    private static final int STATUS_RUNNING = 1;
    private static final int STATUS_SUCCESS = 2;
    private static final int STATUS_FAILED = 3;
    private static final int STATUS_STOPPED = 4;
    private static final String MAGNET_PREFIX = "magnet:?xt=urn:btih:";

    private static final XLTaskHelper INSTANCE = new XLTaskHelper();

    private final Map<Long, Task> tasks = new ConcurrentHashMap<>();
    private final AtomicLong lastTaskId = new AtomicLong();

    private static final class Task {
        final String savePath;
        // A magnet task waits for <savePath>/<torrentName> with this info hash; a torrent task for its selected files.
        final String magnetHash;
        final String torrentName;
        final List<TorrentFileInfo> files;
        volatile boolean stopped;

        Task(String savePath, String magnetHash, String torrentName, List<TorrentFileInfo> files) {
            this.savePath = savePath;
            this.magnetHash = magnetHash;
            this.torrentName = torrentName;
            this.files = files;
        }
    }

    public static void init(Context context) {
        // Nothing to load: the stand-in has no native part.
    }

    public static XLTaskHelper getInstance() {
        return INSTANCE;
    }

    /** Returns the task id, or -1 when the link or the target is unusable. */
    public long addMagnetTask(MagnetTaskParam param) {
        String url = param.mUrl;
        if (url == null || !url.regionMatches(true, 0, MAGNET_PREFIX, 0, MAGNET_PREFIX.length())
                || isEmpty(param.mFilePath) || isEmpty(param.mFileName)) {
            return -1;
        }
        String hash = url.substring(MAGNET_PREFIX.length());
        int end = hash.indexOf('&');
        String hexHash = toHexHash(end < 0 ? hash : hash.substring(0, end));
        if (hexHash == null) {
            return -1;
        }
        return addTask(new Task(param.mFilePath, hexHash, param.mFileName, null));
    }

    /** Starts the files in downloadIndex of the torrent; returns the task id, or -1. */
    public long startTask(BtTaskParam param, BtIndexSet downloadIndex, BtIndexSet otherIndex) {
        TorrentInfo info = getTorrentInfo(param.mTorrentPath);
        if (info.mSubFileInfo == null || isEmpty(param.mFilePath)) {
            return -1;
        }
        List<TorrentFileInfo> files = new ArrayList<>();
        for (int index : downloadIndex.mIndexSet) {
            if (index < 0 || index >= info.mFileCount) {
                return -1;
            }
            files.add(info.mSubFileInfo[index]);
        }
        return addTask(new Task(param.mFilePath, null, null, files));
    }

    public void stopTask(long taskId) {
        Task task = tasks.get(taskId);
        if (task != null) {
            task.stopped = true;
        }
    }

    public void removeTask(long taskId) {
        tasks.remove(taskId);
    }

    /** Status from the files on disk: 2 when complete, else 4 when stopped, else 1 (running, no peers, speed 0). */
    public XLTaskInfo getTaskInfo(long taskId) {
        XLTaskInfo info = new XLTaskInfo();
        info.mTaskId = taskId;
        Task task = tasks.get(taskId);
        if (task == null) {
            info.mTaskStatus = STATUS_FAILED;
            return info;
        }
        boolean complete = true;
        if (task.magnetHash != null) {
            File torrent = new File(task.savePath, task.torrentName);
            complete = task.magnetHash.equals(getTorrentInfo(torrent.getPath()).mInfoHash);
            if (complete) {
                info.mFileSize = torrent.length();
                info.mDownloadSize = info.mFileSize;
            }
        } else {
            for (TorrentFileInfo fileInfo : task.files) {
                File file = new File(task.savePath, fileInfo.mFileName);
                long have = file.isFile() ? Math.min(file.length(), fileInfo.mFileSize) : 0;
                complete &= file.isFile() && have == fileInfo.mFileSize;
                info.mFileSize += fileInfo.mFileSize;
                info.mDownloadSize += have;
            }
        }
        info.mTaskStatus = complete ? STATUS_SUCCESS : task.stopped ? STATUS_STOPPED : STATUS_RUNNING;
        return info;
    }

    /** Parses a .torrent file; on failure the result has mSubFileInfo null. */
    public TorrentInfo getTorrentInfo(String torrentPath) {
        TorrentInfo result = new TorrentInfo();
        try {
            File file = new File(torrentPath);
            byte[] data = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(data);
            }
            Bencode parser = new Bencode(data);
            Map<?, ?> root = (Map<?, ?>) parser.read();
            Map<?, ?> info = (Map<?, ?>) root.get("info");
            if (info == null || parser.infoEnd < 0) {
                return result;
            }
            List<TorrentFileInfo> files = new ArrayList<>();
            List<?> fileList = (List<?>) info.get("files");
            if (fileList == null) {
                files.add(fileInfo(0, text(info.get("name")), (Long) info.get("length")));
            } else {
                for (Object entry : fileList) {
                    Map<?, ?> fileEntry = (Map<?, ?>) entry;
                    List<?> path = (List<?>) fileEntry.get("path");
                    files.add(fileInfo(files.size(), text(path.get(path.size() - 1)), (Long) fileEntry.get("length")));
                }
            }
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(data, parser.infoStart, parser.infoEnd - parser.infoStart);
            StringBuilder hash = new StringBuilder();
            for (byte b : sha1.digest()) {
                hash.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
            }
            result.mInfoHash = hash.toString();
            result.mFileCount = files.size();
            result.mSubFileInfo = files.toArray(new TorrentFileInfo[0]);
        } catch (IOException | RuntimeException | NoSuchAlgorithmException e) {
            // Unreadable or not a torrent: mSubFileInfo stays null.
        }
        return result;
    }

    private long addTask(Task task) {
        long taskId = lastTaskId.incrementAndGet();
        tasks.put(taskId, task);
        return taskId;
    }

    private static TorrentFileInfo fileInfo(int index, String name, Long size) {
        TorrentFileInfo fileInfo = new TorrentFileInfo();
        fileInfo.mFileIndex = index;
        fileInfo.mFileName = name;
        fileInfo.mFileSize = size;
        return fileInfo;
    }

    private static String text(Object bytes) {
        return new String((byte[]) bytes, StandardCharsets.UTF_8);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** A btih hash as 40 upper-case hex digits, from hex or from base32 (32 characters); null if neither. */
    private static String toHexHash(String hash) {
        if (hash.matches("[0-9a-fA-F]{40}")) {
            return hash.toUpperCase(Locale.ROOT);
        }
        if (!hash.matches("[a-zA-Z2-7]{32}")) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (char c : hash.toUpperCase(Locale.ROOT).toCharArray()) {
            buffer = (buffer << 5) | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            bits += 5;
            while (bits >= 4) {
                bits -= 4;
                hex.append(Character.toUpperCase(Character.forDigit((buffer >> bits) & 0xF, 16)));
            }
            buffer &= (1 << bits) - 1;
        }
        return hex.toString();
    }

    /** Bencode reader: integers as Long, strings as byte[], lists, dictionaries; records the top-level info dict's span. */
    private static final class Bencode {
        private final byte[] data;
        private int pos;
        private int depth;
        int infoStart = -1;
        int infoEnd = -1;

        Bencode(byte[] data) {
            this.data = data;
        }

        Object read() throws IOException {
            byte type = peek();
            if (type == 'i') {
                int end = find('e');
                long value = Long.parseLong(new String(data, pos + 1, end - pos - 1, StandardCharsets.US_ASCII));
                pos = end + 1;
                return value;
            }
            if (type == 'l') {
                pos++;
                List<Object> list = new ArrayList<>();
                while (peek() != 'e') {
                    list.add(read());
                }
                pos++;
                return list;
            }
            if (type == 'd') {
                pos++;
                depth++;
                Map<String, Object> map = new HashMap<>();
                while (peek() != 'e') {
                    String key = text(read());
                    int start = pos;
                    map.put(key, read());
                    if (depth == 1 && key.equals("info")) {
                        infoStart = start;
                        infoEnd = pos;
                    }
                }
                depth--;
                pos++;
                return map;
            }
            if (type >= '0' && type <= '9') {
                int colon = find(':');
                int length = Integer.parseInt(new String(data, pos, colon - pos, StandardCharsets.US_ASCII));
                if (length < 0 || length > data.length - colon - 1) {
                    throw new IOException("string past the end");
                }
                pos = colon + 1 + length;
                byte[] bytes = new byte[length];
                System.arraycopy(data, colon + 1, bytes, 0, length);
                return bytes;
            }
            throw new IOException("not bencode at " + pos);
        }

        private byte peek() throws IOException {
            if (pos >= data.length) {
                throw new IOException("truncated");
            }
            return data[pos];
        }

        private int find(char c) throws IOException {
            for (int i = pos; i < data.length; i++) {
                if (data[i] == c) {
                    return i;
                }
            }
            throw new IOException("truncated");
        }
    }
}
