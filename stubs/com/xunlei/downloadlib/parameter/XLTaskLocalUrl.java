// Stand-in for the native BT engine's (com.xunlei.downloadlib, not served) local-URL holder, filled by getLocalUrl.
package com.xunlei.downloadlib.parameter;

public class XLTaskLocalUrl {
    public String mStrUrl;
}
