// Stand-in for Baidu Mobile Statistics (an analytics service): plain no-op.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {

    private StatService() {
    }

    public static void autoTrace(Context context, boolean autoTrace, boolean autoTrack) {
    }
}
