// Stand-in for the Tencent map search API (com.tencent.lbssearch, inside
// com.tencent.map:tencent-map-vector-sdk; served, but the SDK's native code can't load on the JVM,
// and its searches go to an outside web service). Here the searches are answered from a local list
// of places, the file named by the system property "places.file": a JSON array of objects with
// "title", "lat", "lng" and optionally "province", "city", "district", "street", "street_number",
// "town", "landmark" and "address". Reverse geocoding names a point after the nearest place within
// 5 km; suggestions are the places (at most 10) whose title or address contains the typed text, in
// the asked region (city) when one is given. Answers come on the main thread: status 200 on
// success; on failure 400 (bad request), 404 (no place near the point) or 503 (no places list).
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TencentSearch {

    static final String PLACES_PROPERTY = "places.file";
    private static final double NEAR_METRES = 5000.0;
    private static final int MAX_SUGGESTIONS = 10;

    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    /** Names the point of the request after the nearest known place. */
    public void geo2address(Geo2AddressParam param, final HttpResponseListener<? super Geo2AddressResultObject> listener) {
        LatLng point = param != null ? param.getLocation() : null;
        if (point == null) {
            fail(listener, 400, "geo2address needs a location");
            return;
        }
        List<JSONObject> places;
        try {
            places = places();
        } catch (IOException | JSONException e) {
            fail(listener, 503, "no places list: " + e.getMessage());
            return;
        }
        JSONObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JSONObject p : places) {
            double d = distance(point.latitude, point.longitude, p.optDouble("lat", Double.NaN), p.optDouble("lng", Double.NaN));
            if (d < best) {
                best = d;
                nearest = p;
            }
        }
        if (nearest == null || best > NEAR_METRES) {
            fail(listener, 404, "no known place near " + point.latitude + "," + point.longitude);
            return;
        }
        final Geo2AddressResultObject result = new Geo2AddressResultObject();
        Geo2AddressResultObject.ReverseAddressResult r = new Geo2AddressResultObject.ReverseAddressResult();
        Geo2AddressResultObject.AddressComponent c = new Geo2AddressResultObject.AddressComponent();
        c.province = text(nearest, "province");
        c.city = text(nearest, "city");
        c.district = text(nearest, "district");
        c.street = text(nearest, "street");
        c.street_number = text(nearest, "street_number");
        r.address_component = c;
        String address = text(nearest, "address");
        if (address == null) {
            StringBuilder sb = new StringBuilder();
            for (String part : new String[]{c.province, c.city, c.district, c.street, c.street_number}) {
                if (part != null) {
                    sb.append(part);
                }
            }
            address = sb.length() > 0 ? sb.toString() : text(nearest, "title");
        }
        r.address = address;
        Geo2AddressResultObject.AddressReference ref = new Geo2AddressResultObject.AddressReference();
        ref.town = area(text(nearest, "town"));
        ref.landmark_l2 = area(text(nearest, "landmark") != null ? text(nearest, "landmark") : text(nearest, "title"));
        r.address_reference = ref;
        Geo2AddressResultObject.FormattedAddresses formatted = new Geo2AddressResultObject.FormattedAddresses();
        formatted.recommend = text(nearest, "title");
        r.formatted_addresses = formatted;
        result.result = r;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(200, result);
            }
        });
    }

    /** Lists the known places whose title or address contains the keyword. */
    public void suggestion(SuggestionParam param, final HttpResponseListener<? super SuggestionResultObject> listener) {
        String keyword = param != null && param.getKeyword() != null ? param.getKeyword().trim().toLowerCase(Locale.ROOT) : "";
        if (keyword.isEmpty()) {
            fail(listener, 400, "suggestion needs a keyword");
            return;
        }
        String region = param.getRegion() != null ? param.getRegion().trim() : "";
        List<JSONObject> places;
        try {
            places = places();
        } catch (IOException | JSONException e) {
            fail(listener, 503, "no places list: " + e.getMessage());
            return;
        }
        final SuggestionResultObject result = new SuggestionResultObject();
        for (JSONObject p : places) {
            if (result.data.size() >= MAX_SUGGESTIONS) {
                break;
            }
            String title = text(p, "title");
            String address = text(p, "address");
            boolean matches = (title != null && title.toLowerCase(Locale.ROOT).contains(keyword))
                    || (address != null && address.toLowerCase(Locale.ROOT).contains(keyword));
            if (!matches || !inRegion(p, region)) {
                continue;
            }
            SuggestionResultObject.SuggestionData data = new SuggestionResultObject.SuggestionData();
            data.title = title;
            data.latLng = new LatLng(p.optDouble("lat"), p.optDouble("lng"));
            result.data.add(data);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(200, result);
            }
        });
    }

    private static boolean inRegion(JSONObject place, String region) {
        if (region.isEmpty()) {
            return true;
        }
        for (String key : new String[]{"city", "province", "district"}) {
            String value = text(place, key);
            if (value != null && (value.contains(region) || region.contains(value))) {
                return true;
            }
        }
        return false;
    }

    private static Geo2AddressResultObject.Area area(String title) {
        if (title == null) {
            return null;
        }
        Geo2AddressResultObject.Area area = new Geo2AddressResultObject.Area();
        area.title = title;
        return area;
    }

    private static String text(JSONObject o, String key) {
        if (!o.has(key) || o.isNull(key)) {
            return null;
        }
        String s = o.optString(key, null);
        return s == null || s.isEmpty() ? null : s;
    }

    private void fail(final HttpResponseListener<?> listener, final int status, final String message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(status, message, null);
            }
        });
    }

    /** The places of the file named by "places.file"; the places that have a position. */
    private static List<JSONObject> places() throws IOException, JSONException {
        String path = System.getProperty(PLACES_PROPERTY);
        if (path == null || path.isEmpty()) {
            throw new IOException("system property " + PLACES_PROPERTY + " is not set");
        }
        String json = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        JSONArray array = new JSONArray(json);
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null && !Double.isNaN(o.optDouble("lat")) && !Double.isNaN(o.optDouble("lng"))) {
                list.add(o);
            }
        }
        return list;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        if (Double.isNaN(lat2) || Double.isNaN(lng2)) {
            return Double.MAX_VALUE;
        }
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6378137.0 * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }
}
