// Stand-in for Bugly's upgrade checks (a Tencent service, not reachable here): there is never an upgrade to offer.
package com.tencent.bugly.beta;

public final class Beta {

    private Beta() {
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}
