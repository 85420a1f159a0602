/*
 * Central catalogue of SQLite table and column names shared by the DAO classes, so SQL strings and
 * ContentValues keys are built from constants instead of repeated literals. The top-level
 * constants are columns that several tables reuse: row id, owning host MAC, name, pinyin, picture,
 * sort number, create time and click count. Each nested class pairs one table's name, held in
 * TABLE_NAME except in SORT_INFO, with the columns only that table has. DeviceDao, for example,
 * builds device rows from the top-level names plus those in DEVICE, while DlnaSongFavDao uses only
 * DLAN_SONG. Changing a value here changes the SQL every caller produces, so each value must keep
 * matching the existing table schema.
 */
package com.pelleza.shcp.libs.internal.db;

/**
 * Holds only compile-time String constants and no instance state; callers reach everything through
 * the class name, for example DbColumnName.DEVICE.TABLE_NAME.
 */
public class DbColumnName {
	/**
	 * Key column shared by several tables; DeviceDao always pairs it with HOST_MAC in its where
	 * clauses, so a device id only has to be unique within one host.
	 */
	public static final String ID = "id";		//唯一ID
	/**
	 * Scopes rows to one host: every DeviceDao query, update and delete filters on this column,
	 * and insert and updateALL write it.
	 */
	public static final String HOST_MAC = "hostMac";
	
	/**
	 * DeviceDao keeps this in step with PINYIN: insert, updateALL and updateName always write the
	 * two columns together.
	 */
	public static final String NAME = "name";	//名字
	public static final String PINYIN = "pinyin";	//名字拼音
	public static final String PICTURE = "picture";	//图片
	/**
	 * The Java name SORT maps to the column "sortId", so code must use the constant rather than
	 * derive the column from the field name.
	 */
	public static final String SORT = "sortId";		//排序号
	/**
	 * DeviceDao writes and reads this as a String; updateALL does not write it, so a full device
	 * update keeps the stored creation time.
	 */
	public static final String CREATE_TIME = "createTime";	//创建时间
	public static final String CLICK_NUM = "clickNumber";//点击次数
	
	//文件夹
	public final class FOLDER_INFO{
		/**
		 * The nested table classes are inner (non-static) classes; they may hold these constant
		 * String fields, but before Java 16 adding any other static member, such as a static
		 * method or a non-constant static field, does not compile unless the class is made static.
		 */
		public static final String TABLE_NAME = "folders";
		
		public static final String FOLDER_ID = "folderId";
		/**
		 * Same column string as the top-level NAME, so either constant addresses this column.
		 */
		public static final String FOLDER_NAME = "name";
		public static final String FOLDER_PIC = "picNo";
		public static final String FOLDER_ROOMID = "roomId";
		public static final String FOLDER_TYPE = "folderType";
		public static final String FOLDER_SCENE = "folderScene";
		public static final String FOLDER_FAVO = "folderFavo";
		/**
		 * The string "user" is used three ways: as this column, as USER_INFO's table name and as
		 * SORT_INFO's ITEM_USER column.
		 */
		public static final String FOLDER_USER = "user";
		public static final String HOST_ID = "hostId";
	};
	
	//用户
	public class USER_INFO{
		public static final String TABLE_NAME = "user";
		public static final String USER_NAME = "username";
		public static final String PASSWORD = "password";
		public static final String AUTH_RIGHT = "authRight";
	};
	
	//楼层
	public class FLOOR{
		public static final String TABLE_NAME = "floor";
	};
	
	//房间
	public class ROOM{
		public static final String TABLE_NAME = "room";

		public static final String FLOOR_ID = "floorId";
	};
	
	//定时
	public class TIMER{
		public static final String TABLE_NAME = "timer";
		
		public static final String REPEATS = "repeats";
		public static final String HOUR = "hour";
		public static final String MINUTE = "minute";
		public static final String SCENE_ID = "sceneId";
		public static final String IS_SCENE = "isScene";
		public static final String IS_REPEAT = "isRepeat";
		public static final String IS_ON = "isOn";
	};
	
	//设备组
	public  class DEVICE{
		public static final String TABLE_NAME = "device";
		
		/**
		 * DeviceDao stores the bean's room here via getRoom() and restores it with setRoom().
		 */
		public static final String ROOM_ID = "roomId";		//房间ID
		/**
		 * DeviceDao fills this column from getNetwayMac() and restores it with setNetwayMac(), so
		 * in device rows it holds that MAC.
		 */
		public static final String FATHER_ID = "fatherId";	//父ID
		/**
		 * Holds the device type as an integer; DeviceDao.queryAll turns it back through
		 * CmdTools.DeviceType.valueOf and uses the result to choose the bean subclass.
		 */
		public static final String DEVICE_TYPE = "deviceType";	//类型
		public static final String DEVICE_STATUS = "status";	//状态
		/**
		 * Written from getBackMusicUdn() by insert and updateALL and read back into setUdn() by
		 * queryAll.
		 */
		public static final String YODAR_UND = "yodarUdn";		//YODAR Udn
		/**
		 * Written from getParalData(); queryAll reads it with getBlob, so the column holds raw
		 * bytes.
		 */
		public static final String DEVICE_STATUS_DATA = "statusData";	//状态数据
		/**
		 * DeviceDao writes the boolean isOnline(), which SQLite binds as 1 or 0, and treats only 1
		 * as online when reading.
		 */
		public static final String IS_ONLINE = "isOnline";   //在线
		public static final String DESCRIPTION = "description";    //设备描述信息
		public static final String HMD_MOVIE_STRING = "movieString";//一体化机器字段，表示场景、电影或音乐的id
		public static final String VERSION = "version";//版本
		/**
		 * DeviceDao.insert writes this column but updateALL does not, so a full update keeps the
		 * stored visibility.
		 */
		public static final String HIDE = "hide";//1：隐藏，0：显示
	};

	public class SCENE_AND_SEQUENCE{
		public static final String TABLE_NAME = "sceneAndSequence";
		
		public static final String ROOM_ID = "roomId";
		public static final String IS_SCENE = "isScene";
	};
	
	//场景关联的设备
	public  class DEVICE_IN_SCENE{		
		public static final String TABLE_NAME = "devicesInScene";
		
		public static final String SCENE_ID = "sceneId";
		public static final String CMD = "cmd";
		/**
		 * All lower case "cmddata", the same string as DEVICE_IN_SECURIYT.CMD_DATA.
		 */
		public static final String CMD_DATA = "cmddata";
		public static final String DELAY = "delay";
	};
	
	//情景关联的场景
	public  class SCENE_IN_SEQUENCE{		
		public static final String TABLE_NAME = "sceneInSequence";
		
		public static final String SEQUENCE_ID = "sequenceId";
		public static final String DELAY = "delay";
	};
	
	//联动查看详情中设备的触发或控制条件
	public  class DEVICE_IN_SECURIYT{		
		public static final String TABLE_NAME = "deviceInSecurity";
		
		public static final String SECURIYT_ID = "securiytId";
		public static final String CMD_DATA = "cmddata";
		public static final String CMD = "cmd";
		public static final String BIGGER_VALUES = "biggerValues";
		public static final String SMALLER_VALUES = "smallerValues";
		public static final String EQUAL_VALUES = "equalValues";
		public static final String ITEM_TYPE = "itemType";
	};
	
	//联动
	public  class SECURIYT{
		public static final String TABLE_NAME = "security";
		
		public static final String IS_ON = "isOn";
		public static final String PUSH_CONTENT = "pushContent";
		public static final String START_TIME = "startTime";
		public static final String END_TIME = "endTime";
		public static final String IS_PUSH_ON = "isPushOn";
	};
	
	//网络摄像头
	public final class IP_CAMERA{
		public static final String TABLE_NAME = "IpCameras";
		
		public static final String ID = "id";
		public static final String IP = "ip";
		public static final String PORT = "port";   
		public static final String USER_NAME = "user_name";
		public static final String PASSWORD = "password";
		/**
		 * Inside IP_CAMERA this NAME hides the top-level one and names "camera_name", not "name";
		 * an unqualified NAME here and DbColumnName.NAME refer to different columns. The nested ID
		 * hides the outer one too but has the same value.
		 */
		public static final String NAME ="camera_name";
		public static final String HOST_USER_NAME = "hostUserName"; 
		public static final String CAMERA_TYPE = "camera_type";
		public static final String CODEC = "codec";
		public static final String SUB_TYPE ="subtype";
		public static final String CHANNEL ="channel";
	} ;
	
	//推送消息
	public final class PUSH_MESSAGE{
		public static final String TABLE_NAME = "pushmsgs";
		public static final String MSG_ID = "msgId";
		public static final String MSG_CONTENT = "msgContent";
		public static final String MSG_TYPE = "msgType";
		public static final String HOST_ID = "hostId";
		public static final String MSG_LANGUAGE = "msgLang";
		public static final String MESSAGE = "message";
	} ;
	
	//房间、设备、场景、联动、收藏夹等类型排序值
	public  class SORT_INFO{		
		/**
		 * The table name is SORT_TABLE rather than TABLE_NAME, so callers must use this constant
		 * explicitly; the ITEM_TYPE_* and ITEM_*_INROOM strings below are values kept in the
		 * sortType column, not column names.
		 */
		public static final String SORT_TABLE = "sorts";
		
		/**
		 * 用户名
		 */
		public static final String ITEM_USER = "user";
		/**
		 * 排序类型
		 * 详见ITEM_TYPE_EMITTERS
		 */
		public static final String ITEM_TYPE = "sortType";
		
		/**
		 * bean的id
		 */
		public static final String ITEM_BEANID = "beanId";
		
		/**
		 * bean的类型
		 */
		public static final String BEAN_TYPE = "beanType";
		/**
		 * 排序号
		 */
		public static final String ITEM_SORTNO = "sortNo";
		/**
		 * 排序类型：发射器
		 */
		public static final String ITEM_TYPE_EMITTERS = "sortEmitters";
		
		/**
		 * 排序类型：收藏夹
		 */
		public static final String ITEM_TYPE_FAVOS = "sortFavos";
		
		/**
		 * 排序类型：情景模式
		 */
		public static final String ITEM_TYPE_SCENES = "sortScenes";	
		
		/**
		 * 排序类型：联动
		 */
		public static final String ITEM_TYPE_SECURITYS = "sortSecuritys";
		
		/**
		 * 排序类型：定时
		 */
		public static final String ITEM_TYPE_TIMERS = "sortTimers";
		
		/**
		 * 排序类型：电机类型
		 */
		public static final String ITEM_TYPE_MOTOS = "sortMotos";
		
		/**
		 * 排序类型：用户
		 */
		public static final String ITEM_TYPE_USERS = "sortUsers";	
		
		/**
		 * 排序类型：情景模式与顺控综合排序
		 */
		public static final String ITEM_TYPE_SCENES_AND_SEQUENCES = "sortScenesAndSequences";	
		
		/**
		 * 排序类型：楼层排序
		 */
		public static final String ITEM_TYPE_FLOORS = "sortFloors";	
		
		/**
		 * 排序类型：房间排序
		 */
		public static final String ITEM_TYPE_ROOMS = "sortRooms";	
		
		/**
		 * 排序类型：楼层下的房间排序
		 */
		public static final String ITEM_TYPE_ROOMS_IN_FLOOR = "sortRoomsInFloor";	
		
		/**
		 * 排序类型：无线设备排序
		 */
		public static final String ITEM_TYPE_WIRELESS_DEVICE = "sortWirelessDevice";
		
		/**
		 * 控制界面排序数据类型：收藏夹
		 */
		public static final String ITEM_TYPE_INFOLDER = "sortInFolder";
		
		/**
		 * 控制界面排序数据类型：房间
		 */
		public static final String ITEM_TYPE_INROOM = "sortInRoom";
		
		/**
		 * 控制界面排序数据类型：房间下的发射器
		 */
		public static final String ITEM_EMMITER_INROOM = "sortEmmiterInRoom";
		
		/**
		 * 控制界面排序数据类型：房间下的收藏夹
		 */
		public static final String ITEM_FAVOS_INROOM = "sortFavosInRoom";
		
		/**
		 * 控制界面排序数据类型：房间下的电机
		 */
		public static final String ITEM_MOTO_INROOM = "sortMotoInRoom";
		
		/**
		 * 排序类型：不在房间内的场景和顺控排序
		 */
		public static final String ITEM_TYPE_SCENES_AND_SEQ_NOT_IN_ROOM = "sortScenesAndSeqNotInRoom";	
		
		/**
		 * 房间id
		 */
		public static final String ITEM_ROOMID = "roomId";	
		
	};
	
	//控制图标的使用次数、顺序、时间等数据
	public class USER_HABIT{
		public static final String TABLE_NAME = "userHabit";
		
		public static final String ITEM_ID = "itemId";
		public static final String ITEM_TYPE = "itemType";
		public static final String ITEM_HABIT_TYPE = "habitType";
		public static final String ITEM_SORTNO = "sortNo";
		public static final String ITEM_BELONG_ID = "belongId";
		public static final String ITEM_CLICK_COUNT = "clickCount";
		
		public static final String USER_HABIT_FREQUENCY = "sortFrequency";
		public static final String USER_HABIT_LAST_USE = "sortLastUse";
	};
	
	//dlna音乐存储
	public final class DLAN_SONG{
		/**
		 * DlnaSongFavDao identifies one favourite by udn, songid, artist and album together.
		 */
		public static final String TABLE_NAME = "DlnaPlayerFavorite";
		
		/**
		 * 音乐所属的udn
		 */
		public static final String PLAYER_UDN = "udn";
		/**
		 * 歌曲id
		 */
		public static final String SONG_ID = "songid";
		/**
		 * 歌名
		 */
		public static final String SONG_TITLE = "title";
		/**
		 * 专辑id
		 */
		public static final String SONG_ALBUM_ID = "albumid";
		/**
		 * 专辑名
		 */
		public static final String SONG_ALBUM = "album";
		/**
		 * 歌手
		 */
		public static final String SONG_ARTIST = "artist";
		/**
		 * 歌时时长
		 */
		public static final String SONG_DURATION = "duration";
		/**
		 * 音乐来源
		 */
		public static final String SONG_SOURCE = "source";
		/**
		 * 音乐地址
		 */
		public static final String SONG_URL = "url";
		/**
		 * 专辑图片地址
		 */
		public static final String SONG_ALBUM_PIC_URL = "albumArtURI";
	};
}
