// Stand-in for the EasyHttp library (not served): the process-wide client, server, handler and retry settings.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;

import okhttp3.OkHttpClient;

/**
 * Nothing reads sConfig in this stub, while the library gives the stored configuration to requests
 * through EasyConfig.getInstance() and its getters.
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private IRequestServer mServer;
    private IRequestHandler mHandler;
    private boolean mLogEnabled = true;
    private int mRetryCount;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig setLogEnabled(boolean logEnabled) {
        mLogEnabled = logEnabled;
        return this;
    }

    public EasyConfig setRetryCount(int retryCount) {
        if (retryCount < 0) {
            throw new IllegalArgumentException("The retry count cannot be negative");
        }
        mRetryCount = retryCount;
        return this;
    }

    /** Makes this the configuration every request uses. */
    public void into() {
        if (mClient == null || mServer == null || mHandler == null) {
            throw new IllegalArgumentException("EasyConfig needs a client, a server and a handler");
        }
        sConfig = this;
    }
}
