// Stand-in for the Tencent map search API (served inside the Tencent map SDK, whose native code
// can't load on the JVM): places whose name matches the typed text.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResultObject extends BaseObject {

    public List<SuggestionData> data = new ArrayList<>();

    public static class SuggestionData {
        public String title;
        public LatLng latLng;
    }
}
