// Stand-in for the EasyHttp library (not served): the request handler that EasyConfig is given.
package com.hjq.http.config;

public interface IRequestHandler {
}
