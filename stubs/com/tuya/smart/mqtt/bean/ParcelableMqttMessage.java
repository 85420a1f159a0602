// Stand-in for the Tuya MQTT service (not served by the registry): ParcelableMqttMessage, an MQTT message as the
// service broadcasts it to the app (payload bytes).
package com.tuya.smart.mqtt.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableMqttMessage implements Parcelable {
    private final byte[] payload;

    public ParcelableMqttMessage(byte[] payload) {
        this.payload = payload == null ? new byte[0] : payload;
    }

    protected ParcelableMqttMessage(Parcel in) {
        payload = in.createByteArray();
    }

    public byte[] getPayload() {
        return payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(payload);
    }

    public static final Creator<ParcelableMqttMessage> CREATOR = new Creator<ParcelableMqttMessage>() {
        @Override
        public ParcelableMqttMessage createFromParcel(Parcel in) {
            return new ParcelableMqttMessage(in);
        }

        @Override
        public ParcelableMqttMessage[] newArray(int size) {
            return new ParcelableMqttMessage[size];
        }
    };
}
