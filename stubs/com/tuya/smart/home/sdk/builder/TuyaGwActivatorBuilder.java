// Stand-in for the Tuya home SDK (not served by the registry): TuyaGwActivatorBuilder, the settings of a wired
// gateway pairing, set with chained setters as the app's callers do.
package com.tuya.smart.home.sdk.builder;

import android.content.Context;

import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;

public class TuyaGwActivatorBuilder {
    private Context context;
    private String token;
    private long timeOut = 100;
    private HgwBean hgwBean;
    private ITuyaSmartActivatorListener listener;

    public TuyaGwActivatorBuilder setContext(Context context) { this.context = context; return this; }
    public TuyaGwActivatorBuilder setToken(String token) { this.token = token; return this; }
    public TuyaGwActivatorBuilder setTimeOut(long timeOut) { this.timeOut = timeOut; return this; }
    public TuyaGwActivatorBuilder setHgwBean(HgwBean hgwBean) { this.hgwBean = hgwBean; return this; }
    public TuyaGwActivatorBuilder setListener(ITuyaSmartActivatorListener listener) { this.listener = listener; return this; }

    public Context getContext() { return context; }
    public String getToken() { return token; }
    public long getTimeOut() { return timeOut; }
    public HgwBean getHgwBean() { return hgwBean; }
    public ITuyaSmartActivatorListener getListener() { return listener; }
}
