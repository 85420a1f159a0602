/*
 * Base for the backup data models. Each subclass names its JSON file through getFileName; toFile
 * serializes the whole object with fastjson into the per-account, per-system directory given by
 * BackupUtils, and fromFile reads that same file back into a new instance of the caller's runtime
 * class. Every instance also carries a creation timestamp and a protocol version, which are
 * serialized alongside the subclass's own properties. Nested types hold the shared entry shapes,
 * the sort-method and category codes, and enums that map to and from stored integers.
 */
package com.pelleza.shcp.libs.internal.data.backup.datamodule;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

public abstract class DataBase {
	private static Logger Log = LoggerManager.getLogger(DataBase.class);
    //charset of the data files
  	public static String FILE_CHARSET = "utf-8";
  	//json data version
  	public static int PROTOCOL_VERSION_1 = 1;
  	//order file name define
  	public static final String ORDER_FLOOR_DATA = "FloorSort.json";
  	public static final String ORDER_ROOM_DATA = "RoomSort.json";
  	public static final String ORDER_EMITTER = "RemoteSort.json";
  	public static final String ORDER_MOTO = " BlindSort.json";
  	public static final String ORDER_AUTOMATE_DATA = "Automation.json";
  	public static final String ORDER_WIRELESS = "WirelessSort.json";
  	public static final String ORDER_USER = "UserSort.json";
  	public static final String ORDER_ROOM_IN_DATA_RECENT = "RoomControlRecent.json";
  	public static final String ORDER_ROOM_IN_DATA_FREQ = "RoomControlFreq.json";
  	public static final String ORDER_ROOM_IN_DATA_NORMAL = "RoomControlSelf.json";
  	public static final String ORDER_FOLDER_IN_DATA_NORMAL = "FolderControlSelf.json";
  	public static final String ORDER_METHOD = "SortType.json";
  	public static final String ORDER_FLOOR_ROOM_DATA = "FloorRoomSort.json";
  	public static final String DATA_SCENE_ROOM = "SceneRoom.json";
  	public static final String DATA_SEQUENCE_ROOM = "SequenceRoom.json";
  	public static final String DATA_IP_CAMERA = "IPCamera.json";
  	public static final String DATA_FOLDER = "Folder.json";
  	/**
  	 * Static, so one formatter is shared by every instance; the pattern yields a 14-digit string
  	 * of year, month, day, hour, minute and second.
  	 */
  	private static SimpleDateFormat dateformat =new SimpleDateFormat("yyyyMMddHHmmss");
	/**
	 * Set when the object is constructed, so a freshly built model records its creation time; a
	 * model parsed by fromFile gets the timestamp value held in the JSON instead.
	 */
	private String timestamp = dateformat.format(System.currentTimeMillis());
  	
	/**
	 * Starts at PROTOCOL_VERSION_1 and is written to and read from each file like any other
	 * property.
	 */
	private int version = PROTOCOL_VERSION_1;
	public static final String ORDER_SCENE = "SceneSort.json"; 
	public static final String ORDER_FAVORITE_DATA = "Favorite.json";
	public static final String ORDER_TIMER_DATA = "TimerSort.json";
	public String getTimestamp() {
		return timestamp;
	}
	public int getVersion() {
		return version;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setVersion(int version) {
		this.version = version;
	}
	
	/**
	 * user should realize this function as data source
	 * @return file name
	 */
	@JSONField(serialize=false)
	public abstract String getFileName();
	
	/**
	 * Writes this object as JSON to the data directory plus getFileName(), replacing any existing
	 * file. It does nothing when context is null, when account or system is empty, or when
	 * BackupUtils returns an empty directory. The JSON holds each getter-backed property of the
	 * subclass plus timestamp and version; getFileName is excluded by its JSONField annotation.
	 * Write errors are logged and not rethrown, so the caller gets no signal that the write
	 * failed.
	 */
	public void toFile(Context context, String account, String system) {
		if (context!=null && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(system)) {
			String dir = BackupUtils.getCustomerDataDir(context, account, system);
			if (!TextUtils.isEmpty(dir)) {
				// For a Roomsort, the path is the directory, the platform separator, then
				// RoomSort.json.
				String filePath = dir + File.separator + getFileName();
				String json = JSON.toJSONString(this);
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(filePath);
					fos.write(json.getBytes(FILE_CHARSET));
				} catch (Exception e) {
					Log.e(e);
				} finally {
					// Close errors are ignored, so a failing close cannot replace an exception
					// that has already been logged.
					try {
						if (fos != null) {
							fos.close();
						}
					} catch (Exception e) {
					}
				}
				
			}
			
		}
	}
	
	/**
	 * Parses the file this instance's getFileName names and returns a new object of this
	 * instance's runtime class; the receiver itself is not filled in, so callers must use the
	 * return value. It returns null when the same guards as in toFile fail, or when opening,
	 * reading or parsing throws, and it logs the exception.
	 */
	public DataBase fromFile(Context context, String account, String system) {
		if (context!=null && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(system)) {
			String dir = BackupUtils.getCustomerDataDir(context, account, system);
			if (!TextUtils.isEmpty(dir)) {
				String filePath = dir + File.separator + this.getFileName();
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(filePath);
					// The buffer is sized from available(), and the bytes are decoded with
					// FILE_CHARSET, the same charset toFile encodes with.
					byte[] buffer = new byte[fis.available()];
					fis.read(buffer);
					// Passing this.getClass() lets one base method return the concrete type; for
					// example, calling it on a new Roomsort returns a Roomsort.
					return JSON.parseObject(new String(buffer, FILE_CHARSET), this.getClass());
				} catch (Exception e) {
					Log.e("fromFile: %s", e.toString());
				} finally {
					try {
						if (fis != null) {
							fis.close();
						}
					} catch (Exception e) {
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Shared entry shape of a description and an integer sort position. The no-arg constructor and
	 * setters let fastjson build entries when reading, and the entry types in the other models
	 * extend it with type, room or folder fields.
	 */
	public static class DataInfo {
		private String desc;
		private int sort;

		public DataInfo() {
		}
		
		public String getDesc() {
			return desc;
		}

		public int getSort() {
			return sort;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setSort(int sort) {
			this.sort = sort;
		}

		public DataInfo(String desc, int sort) {
			this.desc = desc;
			this.sort = sort;
		}
	}
	
	/**
	 * Entry keyed by description and an integer type rather than a sort position; the frequency
	 * and recent-use entries extend it.
	 */
	public static class DataId {
		private String desc;
		private int type;

		public DataId() {
		}

		public String getDesc() {
			return desc;
		}

		public int getType() {
			return type;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public void setType(int type) {
			this.type = type;
		}

		public DataId(String desc, int type) {
			this.desc = desc;
			this.type = type;
		}

	}
	
	/**
	 * SORT_BY constants are codes for how a list is ordered, and DATA_CATEGORY constants number
	 * the categories. Each public int field holds one category's sort code and starts at -1, the
	 * same value as SORT_BY_UNKNOW, until it is set. SortType persists a single instance of this
	 * class.
	 */
	public static class SortInfo {

		public static final int SORT_BY_CUSTOM = 1;
		public static final int SORT_BY_NAME_INC = 2;
		public static final int SORT_BY_CREATE_TIME_DEC = 3;
		public static final int SORT_BY_USING_FREQUENCY_INC = 4;
		public static final int SORT_BY_USING_TIME_DEC = 5;
		public static final int SORT_BY_TIMER_TRIGGER_TIME_INC = 6;
		public static final int SORT_BY_TIMER_TRIGGER_TIME_DEC = 7;
		
		//category sort
		public static final int SORT_BY_UNKNOW = -1;
		public static final int DATA_CATEGORY_SCENE = 1;
		public static final int DATA_CATEGORY_FAVORITE = 2;
		public static final int DATA_CATEGORY_ROOM = 3;
		public static final int DATA_CATEGORY_REMOTE = 4;
		public static final int DATA_CATEGORY_BLIND = 5;
		public static final int DATA_CATEGORY_HABIT = 6;
		public static final int DATA_CATEGORY_WIRELESS = 7;
		public static final int DATA_CATEGORY_USER = 8;
		public static final int DATA_CATEGORY_ROOMCTRL = 9;
		public static final int DATA_CATEGORY_FOLDERCTRL = 10;
		public static final int DATA_CATEGORY_AUTOMATE = 11;
		public static final int DATA_CATEGORY_FLOOR = 12;
		public static final int DATA_CATEGORY_TIMER = 13;
		
		public int scene = -1;
		public int favorite = -1;
		public int room = -1;
		public int remote = -1;
		public int blind = -1;
		public int habit = -1;
		public int wireless = -1;
		public int user = -1;
		public int roomCtrl = -1;
		public int folderCtrl = -1;
		public int automate = -1;
		public int floor = -1;
		public int timer = -1;
	}
	
	/**
	 * Each constant carries the integer that is stored; getValue and valueOf(int) convert between
	 * the two.
	 */
	public enum DataType
	{
		Device(1),              //device
		Scene(2),
		Sequence(3),			//sequence
		Folder(4),
		Unknow(-1);
		private int value;

		private DataType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
		
		/**
		 * Overloads the enum's built-in valueOf(String); any value outside 1 to 4, including -1,
		 * yields Unknow instead of throwing.
		 */
		public static DataType valueOf(int value) {
			switch (value) {
			case 1:
				return Device;
			case 2:
				return Scene;
			case 3:
				return Sequence;
			case 4:
				return Folder;
			default:
				return Unknow;
			}
		}
	}
	
	public enum CameraType
	{
		Hk(1),
		Dh(2),
		Beward(3),           //Beward
		Beward_Voice(4),
		Unknow(-1);
		
		private int value;
		
		private CameraType(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
		
		/**
		 * Maps 1 to 4 to the four known constants and any other value to Unknow, so unexpected
		 * stored numbers never throw.
		 */
		public static CameraType valueOf(int value) {
			switch (value) {
			case 1:
				return Hk;
			case 2:
				return Dh;
			case 3:
				return Beward;
			case 4:
				return Beward_Voice;
			default:
				return Unknow;
			}
		}
	}
}
