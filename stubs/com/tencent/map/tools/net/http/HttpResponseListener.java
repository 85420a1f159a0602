// Stand-in for the Tencent map SDK's request callback (in com.tencent.map:tencent-map-vector-sdk;
// served, but the SDK's native code can't load on the JVM): the answer to a search request.
package com.tencent.map.tools.net.http;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String message, Throwable error);
}
