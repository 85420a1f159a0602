// Stand-in for the Tencent map search API (served inside the Tencent map SDK, whose native code
// can't load on the JVM): the common type of search results.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
