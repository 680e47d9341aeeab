// Stand-in for the EasyHttp library (not served): the server configuration that EasyConfig is given.
package com.hjq.http.config;

public interface IRequestServer {
}
