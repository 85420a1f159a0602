/*
 * Models one network camera as a device bean. It keeps login, address, channel and stream
 * settings, turns them into an RTSP address whose shape depends on the camera type, and exports
 * part of them as JSON. The fields cross process boundaries through Parcel, where they are written
 * and read back in one fixed order, and also through Java serialization. Identity rests on id
 * alone, so equals, hashCode and collections treat two beans with the same id as one camera
 * whatever their address.
 */
package com.pelleza.shcp.libs.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.pelleza.shcp.libs.internal.util.PinYinUtils;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.Serializable;
import java.util.Locale;

public class IpCameraBean extends DeviceBean implements Parcelable, Cloneable, Serializable{

	private static final long serialVersionUID = 1L;
	private static final Logger Log = LoggerManager.getLogger(IpCameraBean.class);
	/**
	 * writeToParcel stores the constant's name and the Parcel constructor resolves it with
	 * valueOf, so renaming a constant breaks reading parcels written before the rename.
	 */
	public enum CameraType{
		HIKVISION,DAHUA,BEWARD,BEWARD_VOICE
	}
	private int id;
	private CameraType type= CameraType.HIKVISION;
	private String name = "";
	private String pinyin;
	private String userName = "";
	private String password = "";
	private String ip = "192.168.0.1";
	/**
	 * Stays 0 unless the three-argument constructor or setPort sets it; getUrl inserts it as is.
	 */
	private int port;
	private short channel = 1 ;
	private String codec = "h264";
	private int httpPort = 80;
	private short subtype = 0;
	private short totalChannel = 1;
	/**
	 * When 1, setName leaves pinyin alone. This field is not written to the parcel, so a bean
	 * rebuilt from one has 0 here.
	 */
	private int other;
	
	public IpCameraBean(CameraType type, String ip, int port){
		this.type = type;
		this.ip = ip;
		this.port = port;
	}
	
	public IpCameraBean(CameraType type){
		this.type = type;
	}
	
	public IpCameraBean(CameraType type, int id){
		this.type = type;
		this.id = id;
	}
	
	public IpCameraBean(){
		
	}
	
	public CameraType getCameraType() {
		return type;
	}

	public void setCameraType(CameraType type) {
		this.type = type;
	}

	public short getTotalChannel() {
		return totalChannel;
	}

	public void setTotalChannel(short totalChannel) {
		this.totalChannel = totalChannel;
	}

	public short getSubtype() {
		return subtype;
	}

	public void setSubtype(short subtype) {
		this.subtype = subtype;
	}

	public int getHttpPort() {
		return httpPort;
	}

	public void setHttpPort(int httpPort) {
		this.httpPort = httpPort;
	}



	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public short getChannel() {
		return channel;
	}

	public void setChannel(short channel) {
		this.channel = channel;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		// Only id is compared, so the address, name and credentials may differ between equal
		// beans.
		return id == ((IpCameraBean) obj).id;
	}
	
	@Override
	public int hashCode() {
		// Matches equals: id 5 hashes to 36.
		return 31 + id;
	}

	public int getId() {
		return id;
	}


	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}


	@Override
	public void setName(String name) {
		// The name is stored first, then pinyin is derived from it unless other is 1; call
		// setOther(1) before setName to keep a pinyin set through setPinyin.
		this.name = name;
		if(other != 1){
			pinyin = PinYinUtils.toPinYinString(name);
		}
	}


	@Override
	public String getPinyin() {
		return pinyin;
	}

	@Override
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	@Override
	public int getOther() {
		return other;
	}

	@Override
	public void setOther(int other) {
		this.other = other;
	}

	public String getCodec() {
		return codec;
	}

	public void setCodec(String codec) {
		this.codec = codec;
	}

	public String getUrl(){
		String url = "";
		// A null type makes this switch throw NullPointerException.
		switch (type) {
		case HIKVISION:
			// Example: codec "h264", channel 1 and subtype 0 give a path ending
			// "/h264/ch1/main/av_stream"; any nonzero subtype puts "sub" in place of "main".
			url = String.format(Locale.getDefault(), "rtsp://%s:%s@%s:%d/%s/ch%d/%s/av_stream", userName, password, ip, port, codec, channel, (subtype == 0) ? "main" : "sub");
			break;
		case DAHUA:
			// Channel and subtype go in as query values, so channel 2 with subtype 1 ends in
			// "?channel=2&subtype=1".
			url = String.format(Locale.getDefault(), "rtsp://%s:%s@%s:%d/cam/realmonitor?channel=%d&subtype=%d", userName, password, ip, port, channel, subtype);
			break;
		case BEWARD:
		case BEWARD_VOICE:
			// Both remaining types share one path form: channel 1 with subtype 0 gives "/av1_0".
			url = String.format(Locale.getDefault(), "rtsp://%s:%s@%s:%d/av%d_%d", userName, password, ip, port, channel, subtype);
			break;
		default:
			break;
		}
		// the url carries the credentials, so only the camera address is logged
		Log.i(type + " " + ip + ":" + port);
		return url;
	}
	
	/**
	 * Builds a fastjson object with five keys. Port goes in as a number, and channel, subtype,
	 * httpPort and the camera type are left out.
	 */
	public String toParameterJson(){
		JSONObject jso = new JSONObject();
		jso.put("username", userName);
		jso.put("password", password);
		jso.put("ip", ip);
		jso.put("port", port);
		jso.put("codec", codec);
		
		return jso.toString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(type.name());
		dest.writeString(name);
		dest.writeString(pinyin);
		dest.writeString(userName);
		dest.writeString(password);
		dest.writeString(ip);
		dest.writeInt(port);
		dest.writeInt(channel);
		dest.writeString(codec);
		dest.writeInt(subtype);
		dest.writeInt(totalChannel);
		dest.writeInt(httpPort);
	}

	/**
	 * Reads in exactly the order writeToParcel wrote, casting the ints back to short. valueOf
	 * throws IllegalArgumentException if the stored type name matches no constant.
	 */
	protected IpCameraBean(Parcel source){
		id = source.readInt();
		type = CameraType.valueOf(source.readString());
		name = source.readString();
		pinyin = source.readString();
		userName = source.readString();
		password = source.readString();
		ip = source.readString();
		port = source.readInt();
		channel = (short) source.readInt();
		codec = source.readString();
		subtype = (short) source.readInt();
		totalChannel = (short) source.readInt();
		httpPort = source.readInt();
	}
	
	public static final Parcelable.Creator<IpCameraBean> CREATOR = new Creator<IpCameraBean>() {
		
		@Override
		public IpCameraBean[] newArray(int size) {
			return new IpCameraBean[size];
		}
		
		@Override
		public IpCameraBean createFromParcel(Parcel source) {
			return new IpCameraBean(source);
		}
	};
	
	@Override
	public IpCameraBean clone() {
		IpCameraBean ipcb = null;
		try{
			ipcb = (IpCameraBean)super.clone();
		}catch(Exception e){
			ipcb = null;
		}
		return ipcb;
	}
}
