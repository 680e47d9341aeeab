// Stand-in for the EasyHttp library (not served): the server that requests go to.
package com.hjq.http.config;

public interface IRequestServer {

    String getHost();
}
