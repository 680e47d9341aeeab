// Stand-in for GSYVideoPlayer's Debuger (library not served): an on/off switch for the player's log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static boolean debugMode = true;

    public static void disable() {
        debugMode = false;
    }

    public static void printfLog(String message) {
        if (debugMode) {
            Log.d("GSYVideoPlayer", message);
        }
    }
}
