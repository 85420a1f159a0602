// Stand-in for the Tencent map search API (com.tencent.lbssearch, inside
// com.tencent.map:tencent-map-vector-sdk; served, but the SDK's native code can't load on the JVM):
// the answer to a search request, whose result is a BaseObject.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T extends BaseObject>
        extends com.tencent.map.tools.net.http.HttpResponseListener<T> {
}
