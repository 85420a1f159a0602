// Stand-in for the Tencent map search API (served inside the Tencent map SDK, whose native code
// can't load on the JVM): a place-suggestion request: the typed text and the region (city) to look
// in.
package com.tencent.lbssearch.object.param;

public class SuggestionParam {

    final String keyword;
    final String region;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRegion() {
        return region;
    }
}
