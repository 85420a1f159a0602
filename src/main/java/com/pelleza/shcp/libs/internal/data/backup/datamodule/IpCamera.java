/*
 * Backup record for IP cameras: an array of camera entries, each with id, type, name, address,
 * port, login and channel. getFileName supplies the name inherited from DataBase's DATA_IP_CAMERA,
 * so the record is tied to one file.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

/**
 * IP cameras backup in IPCamera.json.
 */
public class IpCamera extends DataBase {
	/**
	 * Starts null. getCamera returns this array itself, not a copy, so changing its elements
	 * changes the record.
	 */
	private IpCameraInfo[] camera;

	public IpCamera() {
	}

	@Override
	public String getFileName() {
		return DATA_IP_CAMERA;
	}

	public IpCameraInfo[] getCamera() {
		return camera;
	}

	public void setCamera(IpCameraInfo[] camera) {
		this.camera = camera;
	}

	/**
	 * Static nested, so entries can be created without an IpCamera instance. The no-argument
	 * constructor and setters let them be filled field by field.
	 */
	public static class IpCameraInfo {
		private String id;
		private int type;
		private String name;
		private String ip;
		private int port;
		private String username;
		private String password;
		/**
		 * Stored as a short, so a channel above 32767 does not fit.
		 */
		private short channel;

		public IpCameraInfo() {
		}

		public IpCameraInfo(String id, int type, String name, String ip, int port, String username, String password, short channel) {
			this.id = id;
			this.type = type;
			this.name = name;
			this.ip = ip;
			this.port = port;
			this.username = username;
			this.password = password;
			this.channel = channel;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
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

		public String getUsername() {
			return username;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public String getPassword() {
			return password;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public short getChannel() {
			return channel;
		}

		public void setChannel(short channel) {
			this.channel = channel;
		}
	}
}
