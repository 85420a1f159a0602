// Stand-in for the Tuya home SDK (not served by the registry): the bean HgwBean, a plain data bean with the members the app's callers use.
// Parcelable, as the app passes it between screens with putExtra/getParcelableExtra.
package com.tuya.smart.android.hardware.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HgwBean implements Parcelable {
    private String gwId;
    private String productKey;
    private String ip;
    private String version;
    private boolean active;

    public HgwBean() {
    }

    protected HgwBean(Parcel in) {
        gwId = in.readString();
        productKey = in.readString();
        ip = in.readString();
        version = in.readString();
        active = in.readByte() != 0;
    }

    public static final Creator<HgwBean> CREATOR = new Creator<HgwBean>() {
        @Override
        public HgwBean createFromParcel(Parcel in) {
            return new HgwBean(in);
        }

        @Override
        public HgwBean[] newArray(int size) {
            return new HgwBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gwId);
        dest.writeString(productKey);
        dest.writeString(ip);
        dest.writeString(version);
        dest.writeByte((byte) (active ? 1 : 0));
    }

    public String getGwId() { return gwId; }
    public void setGwId(String gwId) { this.gwId = gwId; }
    public String getProductKey() { return productKey; }
    public void setProductKey(String productKey) { this.productKey = productKey; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
}
