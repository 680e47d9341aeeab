// Stand-in for the native BT engine's (com.xunlei.downloadlib, not served) set of torrent file indexes.
package com.xunlei.downloadlib.parameter;

public class BtIndexSet {
    public int[] mIndexSet;

    public BtIndexSet(int count) {
        mIndexSet = new int[count];
    }
}
