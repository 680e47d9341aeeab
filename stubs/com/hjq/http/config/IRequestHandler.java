// Stand-in for the EasyHttp library (not served): turns a response into the wanted type, and a failure into the error reported.
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    Object requestSucceed(Response response, Type type) throws Exception;

    Exception requestFail(Exception e);
}
