/*
 * Wraps the Tencent location manager for one-shot location fixes. Callers register success and
 * fail consumers through the chained setters, then call start. The single fresh-location request
 * delivers its callback on the main looper. There a good fix becomes an android Address with
 * latitude, longitude, country, province and city, while an error or a missing location reaches
 * the fail consumer as an Exception. Both consumers are optional, and exceptions they throw are
 * logged rather than passed on.
 */
package com.elneria.smarthome.utils;

import android.content.Context;
import android.location.Address;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.functions.Consumer;

import java.util.Locale;

public class GPSLocationClient {

    private Context context;
    private TencentLocationManager mLocationManager;
    private Consumer<Address> success;
    private Consumer<Exception> fail;

    public GPSLocationClient(Context context) {
        this.context = context;
        mLocationManager = TencentLocationManager.getInstance(context);
    }

    /**
     * The setters return this so they can be chained; set them before start, since the callback
     * reads the fields when it fires.
     */
    public GPSLocationClient success(Consumer<Address> success) {
        this.success = success;
        return this;
    }

    public GPSLocationClient fail(Consumer<Exception> fail) {
        this.fail = fail;
        return this;
    }


    public void start() {
        // Passing the main looper means the consumers run on the UI thread.
        mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {

            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                if(tencentLocation!=null){
                    Log.d("GPSLocationClient",JSON.toJSONString(tencentLocation)
                            +" error = " + i +
                            "  reason = " + s);
                    // Any status other than ERROR_OK counts as a failure, and the SDK's reason
                    // string becomes the exception message.
                    if(i == TencentLocation.ERROR_OK){
                        // Only the coordinates and the three region names are copied; the other
                        // Address fields stay unset.
                        Address address = new Address(Locale.getDefault());
                        address.setLatitude(tencentLocation.getLatitude());
                        address.setLongitude(tencentLocation.getLongitude());
                        address.setCountryName(tencentLocation.getNation());
                        address.setAdminArea(tencentLocation.getProvince());
                        address.setLocality(tencentLocation.getCity());
                        if (success != null){
                            try {
                                success.accept(address);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }else {
                        if (fail != null){
                            try {
                                fail.accept(new Exception(s));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }else {
                    // A null location always fails with a fixed message, whatever the status code.
                    if (fail != null){
                        try {
                            fail.accept(new Exception("none location"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        }, Looper.getMainLooper());
    }


    public void geocoder(double latitude, double longitude) {
        // A new search client is built for each call from the stored context.
        TencentSearch search = new TencentSearch(this.context);
        LatLng gcj02 = new LatLng(latitude, longitude);
        Geo2AddressParam param = new Geo2AddressParam(gcj02);
        search.geo2address(param, new HttpResponseListener<BaseObject>() {
            //请求成功时回调
            @Override
            public void onSuccess(int statusCode, BaseObject object) {
            }

            //请求失败时回调
            @Override
            public void onFailure(int status, String msg, Throwable error) {
            }
        });
    }


}
