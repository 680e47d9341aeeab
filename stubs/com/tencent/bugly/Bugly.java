// Stand-in for Bugly crash reporting (its served package fails under Robolectric and calls Tencent's servers): plain no-op.
package com.tencent.bugly;

import android.content.Context;

public final class Bugly {

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
