/*
 * Defines the numeric codes of a message protocol as int constants: top-level message kinds,
 * message TYPE_ codes, DATATYPE_ tags for data fields, paired DATA_REQ_/DATA_RSP_ codes, SERVER_
 * update codes, execute command codes, and a few enumerated field values. The class holds no state
 * and has no methods. Numbers repeat across groups and sometimes within one group, so a bare
 * number does not tell which constant it came from.
 */
package com.pelleza.shcp.libs.internal.constants;

/**
 * Every field is a static final int set from a constant expression, so javac copies the value into
 * each class that uses it; changing a value here takes effect only after those classes are
 * recompiled.
 */
public class MsgConst {
	
	/**
	 * 64 * 1024 is folded at compile time to 65536, which is the value callers see.
	 */
	public static final int MAX_FRAME_LENTH = 64 * 1024;

	/**
	 * The kind codes in this block and the next are 1, 2, 3, 5, 6, 7, 8, 8 and 9; no constant here
	 * takes 4.
	 */
	public static final int Connect_type = 1;
	public static final int Authentic_type = 2;
	public static final int Update_type = 5;
	public static final int KeepAlive_type = 6;
	public static final int Terminate_type = 7;
	public static final int hostfind_type = 8;

	public static final int Data_type = 3;
	public static final int demo_import_type = 9;
	/**
	 * Same value as hostfind_type, so a received 8 matches both fields and a switch cannot list
	 * both as case labels.
	 */
	public static final int Ota_type = 8;



	/**
	 * Data-type tags from here on are neither in numeric order nor gap-free (3, 7 and 24 have no
	 * DATATYPE_ field), so search the whole class for a number before giving it to a new tag.
	 */
	public static final int DATATYPE_Scene_Name = 1;
	public static final int DATATYPE_Scene_Desc = 2;
	public static final int DATATYPE_Device_Mac = 4;
	public static final int DATATYPE_Device_Desc = 5;
	public static final int DATATYPE_Device_Name = 6;
	public static final int DATATYPE_Device_Type = 8;
	public static final int DATATYPE_Device_Cmd = 9;
	public static final int DATATYPE_Device_CmdData = 10;
	public static final int DATATYPE_Device_State = 11;
	public static final int DATATYPE_USER_NAME = 12;
	public static final int DATATYPE_USER_PSW = 13;
	public static final int DATATYPE_Auth_Info = 14;
	public static final int DATATYPE_Datareq_Type = 15;
	public static final int DATATYPE_Operate_Type = 16;
	public static final int DATATYPE_DeviceCount = 17;
	public static final int DATATYPE_SceneCount = 18;
	public static final int DATATYPE_TimerCount = 19;
	public static final int DATATYPE_TimerDesc = 20;
	public static final int DATATYPE_TimerName = 21;
	public static final int DATATYPE_TimerStartStop = 22;
	public static final int DATATYPE_TimerWeek = 23;
	/**
	 * Skips from 23 to 25; 24 is not a tag in this class.
	 */
	public static final int DATATYPE_TimerBegin = 25;
	public static final int DATATYPE_TimerEnd = 26;
	public static final int DATATYPE_Update_proc = 27;
	public static final int DATATYPE_Hosttime = 28;
	public static final int DATATYPE_Excute_faile = 29;
	public static final int DATATYPE_Scene_Mode = 38;
	public static final int DATATYPE_RoomDesc = 48;
	public static final int DATATYPE_DeviceFunc = 49;
	public static final int DATATYPE_DeviceSeries = 50;
	public static final int DATATYPE_DeviceNumber = 51;
	public static final int DATATYPE_DeviceMulti = 52;
	public static final int DATATYPE_RoomCount = 53;
	public static final int DATATYPE_RoomName = 54;
	public static final int DATATYPE_RoomImage = 55;
	public static final int DATATYPE_Create_Time = 56;
	public static final int DATATYPE_Hearting_timePin = 57;
	public static final int DATATYPE_Hearting_powerPin = 58;
	public static final int DATATYPE_Device_Congif_data = 60;
	public static final int DATATYPE_Media_learn_Key = 61;
	public static final int DATATYPE_Media_learn_KeyId = 62;
	/**
	 * The four sequence tags run backwards by line: Desc 138, Name 139, Pic 140, Delay 141.
	 */
	public static final int DATATYPE_Sequence_Pic = 140;
	public static final int DATATYPE_Sequence_Name = 139;
	public static final int DATATYPE_Sequence_Desc = 138;
	public static final int DATATYPE_Sequence_Delay = 141;

	public static final int DATATYPE_Device_power = 31;
	public static final int DATATYPE_Device_runTime = 32;
	public static final int DATATYPE_Device_powerCount = 33;

	/**
	 * The system tags in this block take 128 through 137 in order, then jump to 143 and 144.
	 */
	public static final int DATATYPE_SYSTEM_OTA_URL = 128;
	public static final int DATATYPE_SYSTEM_OTA_MD5 = 129;
	public static final int DATATYPE_SYSTEM_IPADDR = 130;
	public static final int DATATYPE_SYSTEM_GATEWAY = 131;
	public static final int DATATYPE_SYSTEM_NETMASK = 132;
	public static final int DATATYPE_SYSTEM_PORT = 133;
	public static final int DATATYPE_Dev_ChannelSum = 134;
	public static final int DATATYPE_SECURITY_PUSH_DATA = 135;
	public static final int DATATYPE_SYSTEM_MAC = 136;
	public static final int DATATYPE_APP_APPID = 137;
	public static final int DATATYPE_MOVIE = 143;
	public static final int DATATYPE_MUSIC_UDN = 144;

	public static final int DATATYPE_PANEL_STATE = 151;
	
	public static final int DATATYPE_DEVICE_VERSION = 152;

	public static final int DATATYPE_FLOOR_DESCRIP = 153;
	public static final int DATATYPE_FLOOR_NAME = 154;
	public static final int DATATYPE_FLOOR_PIC = 155;
	public static final int DATATYPE_DEVICE_FORBID_BY_LOCK = 156;
	public static final int DATATYPE_RESOURCE_TYPE = 157;
	/**
	 * Listed before DATATYPE_STATE_POS but one above it, 159 against 158.
	 */
	public static final int DATATYPE_AUTOMATE_LOGIC_TYPE = 159;
	public static final int DATATYPE_STATE_POS = 158;

	public static final int DATATYPE_ENCRYPT_TYPE = 160;
	public static final int DATATYPE_DOMAIN_NAME = 161;
	/**
	 * Tags 145 through 149 are spread over these lines and DATATYPE_EVENT_NAME further down, out
	 * of numeric order.
	 */
	public static final int DATATYPE_REQUEST_DATA_OVER = 148;
	public static final int DATATYPE_LANGUAGE = 146;
	public static final int DATATYPE_HOSTTIME_MODE = 149;
	public static final int DATATYPE_SECURITY_REPEAT = 145;
	public static final int DATATYPE_TAMPERATURE_UNIT = 164;
	public static final int DATATYPE_Device_Icon = 167;
	/**
	 * DATATYPE_BUTTON_NAME (0xa9, that is 169) and BUTTON_HOTEL_CODE (171) are next to this value,
	 * though they are declared further down.
	 */
	public static final int DATATYPE_DEVICE_UI_CODE = 170;
	/**
	 * 
	 * SECURITY_DATA_TYPE
	 */

	public static final int DATATYPE_Scene_Device_Delay = 80;
	/**
	 * The sensor tags use 81 through 89, plus 92 for DATATYPE_SECURITY_COUNT_INIT, so the two
	 * count tags have different values even though their descriptions read the same.
	 */
	public static final int DATATYPE_SYS_VERSION = 81;
	public static final int DATATYPE_SECURITY_COUNT_INIT = 92;// "传感器描述数量"
	public static final int DATATYPE_SECURITY_DESCRIB = 82;// "传感器功能描述"
	public static final int DATATYPE_SECURITY_NAME = 83;// "传感器名称"
	public static final int DATATYPE_SECURITY_ONOFF_FLAG = 84;// "传感器开关状态"
	public static final int DATATYPE_SECURITY_COUNT_NEED = 85;// "传感器描述数量"
	public static final int DATATYPE_SENSOR_PARAM_EQUAL = 86;// "等于的参数"
	public static final int DATATYPE_SENSOR_PARAM_LARGER = 87;// "大于的参数"
	public static final int DATATYPE_SENSOR_PARAM_SMALLER = 88;// "小于的参数"
	/**
	 * 0x205 is 517, far from the 86 to 88 of the other comparison tags and inside the range above
	 * 512 used near the end of the class.
	 */
	public static final int DATATYPE_SENSOR_PARAM_NOT_EQUAL = 0x205;// "不等于"
	public static final int DATATYPE_SENSOR_REPEAT_MODE = 89;// "问题重复次数"

	/**
	 * Tags 93 through 102 run in order; 103 is skipped before 104.
	 */
	public static final int DATATYPE_ENCRYPT_RANDOM = 93;// "加密因子"
	public static final int DATATYPE_Scene_Icon = 94;// "情景图标"
	public static final int DATATYPE_Scene_Device_channel = 95;// "单个情景通道"
	public static final int DATATYPE_Device_is_online = 96;// "在线表示"
	public static final int DATATYPE_Device_max_channel = 97;// "最大通道数"
	public static final int DATATYPE_Device_GroupBtn_cmd = 98;
	public static final int DATATYPE_Device_GroupBtn_name = 99;
	public static final int DATATYPE_Device_GroupBtn_data = 100;
	public static final int DATATYPE_Device_GroupBtn_value = 101;
	public static final int DATATYPE_Device_GroupBtn_operate = 102;
	public static final int DATATYPE_Device_Media_multy_func = 104;// 是否多功能播放器
	public static final int DATATYPE_Device_AIRCON_BRAND = 105;// 空调特殊功能品牌
	/**
	 * Jumps from 105 to 112 and then to 114; 106 to 111 and 113 are not tags here.
	 */
	public static final int DATATYPE_Device_AIRCON_CODE = 112;// 码库ID
	public static final int DATATYPE_Device_virtual_flag = 114;// 虚拟标示

	/**
	 * The host name tag (116) is one above the host ID tag (115), although it is listed first.
	 */
	public static final int DATATYPE_isCloud_hostName = 116;// isCloud备份hostName
	public static final int DATATYPE_isCloud_hostID = 115;// isCloud备份hostID
	
	public static final int DATATYPE_device_father = 117;// dad
	
	public static final int DATATYPE_camera_token = 118;// camera_token
	public static final int DATATYPE_APP_PUSHID = 119;// pushID信息
	public static final int DATATYPE_APP_PUSHID_STATE = 120;// pushID是否需要推送

	public static final int DATATYPE_SECURITY_PUSH_SWITCH = 121;// 安防推送开关
	public static final int DATATYPE_SECURITY_PUSH_LANGUAGE = 122;// 推送语言
	
	public static final int DATATYPE_EVENT_NAME = 147; // 照应事件的名称

	/**
	 * 190 is 0xbe, the one value left between the lock tags 0xbd and 0xbf near the end of the
	 * class.
	 */
	public static final int DATATYPE_RSA_PUBLIC_KEY = 190;// rsaPublicKey
	
	
	
	public static final int DATATYPE_Device_real_mac = 198;// 设备真实mac


	/**
	 * 196 and 197 sit just below DATATYPE_Device_real_mac (198).
	 */
	public static final int DATATYPE_smallHost_name = 196;
	public static final int DATATYPE_smallHost_ID = 197;
	/**
	 * Request and response codes come in pairs. In this block each response is the request plus
	 * one, so 64 pairs with 65 and 25 with 26.
	 */
	public static final int DATA_REQ_DATA_SHARING_LIST = 64;
	public static final int DATA_RSP_DATA_SHARING_LIST = 65;
	public static final int DATA_REQ_HOSTIP = 25;
	public static final int DATA_RSP_HOSTIP = 26;
	public static final int DATA_REQ_SEQUENCE_SIMPLE_INFO = 27;
	public static final int DATA_RSP_SEQUENCE_SIMPLE_INFO = 28;

	public static final int DATA_REQ_SEQUENCE_DETAIL_INFO = 29;
	public static final int DATA_RSP_SEQUENCE_DETAIL_INFO = 30;
	public static final int DATA_REQ_LANGUAGE = 31;
	public static final int DATA_RSP_LANGUAGE = 32;
	public static final int DATA_REQ_HOSTTIME_MODE = 33;
	public static final int DATA_RSP_HOSTTIME_MODE = 34;
	public static final int DATA_REQ_FLOOR = 35;
	public static final int DATA_RSP_FLOOR = 36;
	public static final int DATA_REQ_USER_DETAILS = 37;
	public static final int DATA_RSP_USER_DETAILS = 38;

	/* 设备列表请求 */
	public static final int DATA_REQ_DEVICE = 1;
	/* 设备列表上报 */
	public static final int DATA_RSP_DEVICE = 4;
	/* 情景列表请求 */
	public static final int DATA_REQ_SCENE = 2;
	/* 情景列表上报 */
	public static final int DATA_RSP_SCENE = 5;
	/* 定时器列表请求 */
	public static final int DATA_REQ_TIMER = 3;
	/* 定时器列表上报 */
	public static final int DATA_RSP_TIMER = 6;
	/* 主机时间请求 */
	public static final int DATA_REQ_HOSTTIME = 7;
	/* 主机时间上报 */
	public static final int DATA_RSP_HOSTTIME = 8;
	/* 用户资源数据列表 */
	public static final int DATA_REQ_USER = 9;
	/* 用户资源数据上报 */
	public static final int DATA_RSP_USER = 10;
	/* 房间数据列表请求 */
	public static final int DATA_REQ_ROOM = 11;
	/* 房间数据列表上报 */
	public static final int DATA_RSP_ROOM = 12;
	/* 安防数据列表请求 */
	public static final int DATA_REQ_SECURITY = 13;
	/* 安防数据列表上报 */
	public static final int DATA_RSP_SECURITY = 14;

	/**
	 * From here the pairs are again request plus one, unlike the first three list pairs above,
	 * which differ by three (1 and 4, 2 and 5, 3 and 6).
	 */
	public static final int DATA_REQ_DEVICE_CONFIG = 15;
	public static final int DATA_RSP_DEVICE_CONFIG = 16;
	public static final int DATA_REQ_SCENE_SIMPLE_INFO = 17;
	public static final int DATA_RSP_SCENE_SIMPLE_INFO = 18;
	public static final int DATA_REQ_SCENE_DETAIL_INFO = 19;
	public static final int DATA_RSP_SCENE_DETAIL_INFO = 20;
	public static final int DATA_REQ_camera_token = 21;
	public static final int DATA_RSP_amera_token = 22;
	public static final int DATA_REQ_PUSH_STATE = 23;
	public static final int DATA_RSP_PUSH_STATE = 24;
	public static final int DATA_REQ_HOST_LOG_UPLOAD = 48;
	public static final int DATA_RSP_HOST_LOG_UPLOAD = 49;
	public static final int DATA_REQ_TIMER_SIMPLE_INFO = 50;
	public static final int DATA_RSP_TIMER_SIMPLE_INFO = 51;
	public static final int DATA_REQ_TIMER2_DETAILS = 52;
	public static final int DATA_RSP_TIMER2_DETAILS = 53;
	public static final int DATA_REQ_SEQUENCE_DETAILS = 56;
	public static final int DATA_RSP_SEQUENCE_DETAILS = 57;
	/**
	 * The SERVER_ codes reuse numbers from the DATA_ codes, for example 6 here and DATA_RSP_TIMER
	 * 6.
	 */
	public static final int SERVER_SCENE_UPDATE = 6;
	public static final int SERVER_TIMER_ADD = 7;
	public static final int SERVER_TIMER_DEL = 8;
	public static final int SERVER_TIMER_UPDATE = 9;
	public static final int SERVER_TIMER_UNUSE = 10;
	public static final int SERVER_USER_ADD = 11;
	public static final int SERVER_USER_DEL = 13;
	public static final int SERVER_ROOM_ADD = 15;
	/**
	 * Device codes are 1 to 3, scenes 4 to 6, timers 7 to 10, users 11 to 13 and rooms 14 to 16,
	 * even though these lines list them out of order.
	 */
	public static final int SERVER_DEVICE_ADD = 1;
	public static final int SERVER_USER_UPDATE = 12;
	public static final int SERVER_ROOM_UPDATE = 14;

	public static final int SERVER_DEVICE_DEL = 2;
	public static final int SERVER_DEVICE_UPDATE = 3;
	public static final int SERVER_SCENE_ADD = 4;
	public static final int SERVER_SCENE_DEL = 5;
	public static final int SERVER_ROOM_DEL = 16;
	/**
	 * The auto codes take 17 to 19 and the config codes 20 to 22, directly after the room codes.
	 */
	public static final int SERVER_AUTO_ADD = 17;
	public static final int SERVER_AUTO_DEL = 18;
	public static final int SERVER_AUTO_UPDATE = 19;
	public static final int SERVER_CONFIG_UPDATE_NEW = 20;

	public static final int SERVER_CONFIG_UPDATE_EDIT = 21;
	public static final int SERVER_CONFIG_UPDATE_DEL = 22;
	public static final int SERVER_DEVICE_CONFIG_UPDATE = 30;
	public static final int SERVER_HOSTTIME_MODE_UPDATE = 32;
	/**
	 * Codes 26 through 35 are spread over these lines: host IP 26, sequences 27 to 29, device
	 * config 30, language 31, host time mode 32 and floors 33 to 35.
	 */
	public static final int SERVER_host_ip_update = 26;
	public static final int SERVER_SEQUENCE_BASIC_INFO = 46;
	public static final int SERVER_SEQUENCE_ADD = 27;

	/**
	 * The scene basic-info code is 45 and the sequence one, listed above, is 46.
	 */
	public static final int SERVER_SCENE_BASIC_INFO = 45;
	public static final int SERVER_SEQUENCE_DEL = 28;
	public static final int SERVER_SEQUENCE_UPDATE = 29;
	public static final int SERVER_LANGUAGE_UPDATE = 31;
	public static final int SERVER_FLOOR_ADD = 33;
	public static final int SERVER_FLOOR_UPDATE = 34;
	public static final int SERVER_FLOOR_DEL = 35;
	/**
	 * 240 to 242 stand well apart from all other SERVER_ codes.
	 */
	public static final int SERVER_video_conn_success = 240;
	public static final int SERVER_video_conn_faile = 241;
	public static final int SERVER_video_data_update = 242;
	
	/**
	 * 51 to 54 are declared out of order: sharing 51, cancel 52, shared 53, push 54.
	 */
	public static final int SERVER_DATA_SHARING_LIST = 51;
	public static final int SERVER_DATA_SHARED_LIST = 53;
	public static final int SERVER_DATA_SHARED_CANCEL_LIST = 52;
	public static final int SERVER_DATA_SHARING_LIST_PUSH = 54;
	/**
	 * These are the values 1 and 2 given in the description of DATATYPE_DATA_SHARING_ACK further
	 * down.
	 */
	public static final int SHARING_ACK_ACCEPT = 1;
	public static final int SHARING_ACK_REFUSE = 2;

	/**
	 * Message type codes run 1 to 21 with 20 unused; TYPE_data_finish (21) is declared among the
	 * 13 to 16 codes.
	 */
	public static final int TYPE_Connect_Req = 1;
	public static final int TYPE_Connect_Nak = 2;
	public static final int TYPE_Connect_Rsp = 3;
	public static final int TYPE_Authentic_Req = 4;
	public static final int TYPE_Authentic_Failuer = 5;
	public static final int TYPE_Authentic_Rsp = 6;
	public static final int TYPE_Data_Req = 7;
	public static final int TYPE_Data_Rsp = 8;
	public static final int TYPE_Execute_Req = 9;
	public static final int TYPE_Execute_Rsp = 10;
	public static final int TYPE_Execute_Ack = 11;
	public static final int TYPE_Data_Update = 12;
	public static final int TYPE_KeepAlive_Req = 13;
	public static final int TYPE_KeepAlive_Rsp = 14;
	public static final int TYPE_data_finish = 21;
	public static final int TYPE_Terminate_Req = 15;
	public static final int TYPE_Terminate_Rsp = 16;
	public static final int TYPE_hostfind_Req = 17;
	public static final int TYPE_hostfind_Rsp = 18;
	/**
	 * Equal to TYPE_hostfind_Req and TYPE_hostfind_Rsp (17 and 18), so the two pairs cannot be
	 * told apart by value.
	 */
	public static final int TYPE_ota_Req = 17;
	public static final int TYPE_ota_Rsp = 18;
	public static final int TYPE_Authentic_NoRight = 19;

	/**
	 * Execute codes are not unique: 3 belongs to both Excute_Device_del and
	 * Excute_Group_Device_Del, 4 to Excute_Device_edit and Excute_type, and 23, 24 and 25 each to
	 * two fields. A switch can use only one name per value.
	 */
	public static final int Excute_Device_excute = 1;
	public static final int Excute_Device_config = 16;
	public static final int Excute_Device_add = 2;
	public static final int Excute_Device_edit = 4;
	/**
	 * Same value as Excute_Device_edit.
	 */
	public static final int Excute_type = 4;
	public static final int Excute_Room_edit = 17;
	public static final int Excute_Room_add = 18;
	public static final int Excute_Timer_switch = 45;
	public static final int Excute_Sequence_excute = 33;
	public static final int Excute_Room_del = 19;

	public static final int Excute_Auto_add = 20;
	public static final int Excute_Auto_del = 21;
	public static final int Excute_Auto_edit = 22;
	public static final int Excute_Device_config_edit = 23;
	public static final int Excute_Device_config_del = 24;
	public static final int Excute_app_pushid_band = 27;
	public static final int Excute_app_pushid_unband = 28;
	public static final int Excute_ip_set = 30;

	/**
	 * Shares 24 with Excute_Device_config_del, and the line after next shares 23 with
	 * Excute_Device_config_edit.
	 */
	public static final int Excute_camera_token_update = 24;
	public static final int Excute_force_delete = 32;
	public static final int Excute_isCloud_hostName_Update = 23;
	public static final int Excute_isCloud_hostName_edit = 25;

	public static final int Excute_camera_token_set = 26;
	public static final int Excute_Scene_edit = 8;
	public static final int Excute_Scene_del = 7;
	public static final int Excute_Scene_add = 6;
	public static final int Excute_Scene_excute = 5;
	public static final int Excute_Scene_Basic_Info_Edit = 55;
	public static final int Excute_Device_del = 3;
	public static final int Excute_Set_HostTimer = 15;

	public static final int Excute_Timer_edit = 11;
	public static final int Excute_Timer_del = 10;
	public static final int Excute_Timer_add = 9;

	public static final int Excute_Group_Device_Edit = 50;
	public static final int Excute_Group_Device_Add = 49;
	/**
	 * Same value as Excute_Device_del.
	 */
	public static final int Excute_Group_Device_Del = 3;

	public static final int Excute_User_edit = 14;
	public static final int Excute_User_del = 13;
	public static final int Excute_User_add = 12;
	public static final int Excute_HostTime_Mode = 40;
	/**
	 * Names from here use the Execute_ spelling, with values 63 to 73 and 80; the two preview
	 * codes are listed in reverse, 64 then 63.
	 */
	public static final int Execute_Scene_Preview = 64;
	public static final int Execute_Sequence_Preview = 63;
	public static final int Execute_Device_Patch_Edit = 68;
	public static final int Execute_Scene_Share_Create = 69;
	public static final int Execute_Scene_Share_Cancel = 70;
	public static final int Execute_Scene_Share_Accept = 71;
	public static final int Execute_Log_Upload_Auto = 72;
	public static final int Execute_Host_Auxiliary_Domain_Name = 73;
	public static final int Execute_Module_Add_Full = 80;
	/**
	 * 44 sits between the floor codes (41 to 43) and the timer switch (45).
	 */
	public static final int Excute_User_Resource = 44;

	public static final int Excute_Floor_Add = 41;
	public static final int Excute_Floor_Del = 43;
	public static final int Excute_Floor_Edit = 42;
	public static final int Excute_Sequence_edit = 36;
	public static final int Excute_Sequence_del = 35;
	public static final int Excute_Sequence_add = 34;

	public static final int Excute_Sequence_Basic_Info_Edit = 56;
	public static final int Excute_DeviceConfig_request = 37;
	public static final int Excute_DeviceConfig_exe = 38;
	public static final int Excute_Auto_switch = 46;
	public static final int Excute_APP_PUSHID_UPDATE = 25;

	/**
	 * The mode values jump from 1 to 16, and nothing here takes 2 to 15.
	 */
	public static final int Scene_Mode_none = 0;
	public static final int Scene_Mode_global = 1;
	public static final int Scene_Mode_single = 16;

	/**
	 * 515 is 0x203, inside the range above 512 used by the tags below. The mode values 0, 1 and 3
	 * leave 2 without a constant.
	 */
	public static final int DATATYPE_SCENE_EXECUTE_MODE = 515;//情景执行模式
	public static final int Scene_Execute_Mode_Normal = 0x0;
	public static final int Scene_Execute_Mode_Reverse = 0x1;
	public static final int Scene_Execute_Mode_Reset = 0x3;

	/**
	 * 0x201 is 513. Together with 0x200, 0x202, 0x203, 0x205 to 0x208 and 0x20c, it belongs to a
	 * second block of tags above 512.
	 */
	public static final int DATATYPE_DEVICE_HIDDEN = 0x201; // 2字节
																// 0:不隐藏（默认），1：无报警时隐藏

	public static final int DATATYPE_DATA_SHARING_ACK = 0x206;// 2字节 0:不确认，1：同意共享，2：拒绝共享

	public static final int DATATYPE_CD_SCENE_ID = 0x207; // uint16 协同设备的情景ID
	/**
	 * Equal to DATATYPE_UI_DISPLAY_SPEC_1 (both 0x208, that is 520), so a tag of 520 matches both
	 * fields.
	 */
	public static final int DATATYPE_CD_DEVICE_MAC = 0x208; // 31 Byte DEVICE
															// MAC (13 Byte) +
															// Channel (2 Byte)
	public static final int DATATYPE_UI_DISPLAY_SPEC_1 = 0x208; // 2 Byte

	@Deprecated
	public static final int DATATYPE_HOST_CLOUD_SYNC_METHOD_1 = 0xC1; // 1字节
																		// 1：主机模式，2：云端模式，3：混合模式
																		// 1:1

	public static final int DATATYPE_HOST_CLOUD_SYNC_METHOD = 0x200; // 1：主机模式，2：云端模式，3：混合模式
																		// 1：null

	public static final int DATATYPE_HOST_TYPE_CODE = 0x202; // 2字节 主机形态编号 2：1

	/**
	 * 0xee is 238, close to the 243, 244 and 249 tags that follow.
	 */
	public static final int DATATYPE_EXE_ERROR_RESP = 0xee; // 执行错误信息(失败结果)
	public static final int DATATYPE_SYS_PORT_F3 = 243;
	public static final int DATATYPE_SYS_HOST_F4 = 244;
	public static final int DATATYPE_RTSP_EXEC = 249;

	/**
	 * 0xb2 is 178, and the progress tag below is 0xb1 (177).
	 */
	public static final int DATATYPE_FIRMWARE_UPDATE_STATE = 0xb2; // 固件升级结果
																	// ：1 升级成功
																	// 2升级失败
	public static final int DATATYPE_FIRMWARE_UPDATE_PROGRESS = 0xb1; // 固件升级进度
	/**
	 * 0xad is 173. With 0xa9 (169), 0xae (174) and the 0xaf to 0xbf tags below, the button, voice
	 * panel and lock tags span 169 to 191; 172 and 187 are not used.
	 */
	public static final int DATATYPE_BUTTON_ICO = 0xad; // 虚设按钮图标 ：1 主机图标
														// 2 场景面板图标
														// 3APP图标 4
														// 机顶盒（网络）多媒体图标
														// 5
														// 机顶盒（RF）多媒体图标
														// 6
														// Div电视（网络）多媒体图标
														// 7 Div电视（RF）多媒体图标
	public static final int DATATYPE_BUTTON_NAME = 0xa9; // 虚设按钮名字
	/**
	 * 171 is one above DATATYPE_DEVICE_UI_CODE (170).
	 */
	public static final int BUTTON_HOTEL_CODE = 171;

	public static final int DATATYPE_BUTTON_FUNC = 0xae; // 虚设按钮功能
															// :1清空模式。（虚设按钮点击一下主机向云端发送数据清除请求信令）"
	public static final int BUTTON_FUNC_CLEAN_MODE = 0x1;
	@Deprecated
	public static final int DATATYPE_OFFLINE_DEVICE_HIDDEN_FUNC = 0xb4; // 脱机设备隐藏功能
																		// 默认：0
																		// 清空模式隐藏：1（0
																		// ：不隐藏
																		// 1：隐藏）
																		// 0:不隐藏
	@Deprecated
	public static final int DATATYPE_PUBLIC_ROOM_HIDDEN_FUNC = 0xb3; // 通用房间隐藏功能
																		// 默认：0
																		// 清空模式隐藏：1（0
																		// ：不隐藏
																		// 1：隐藏）
																		// null
	@Deprecated
	public static final int DATATYPE_VOICE_PANEL_ACTIVATE_URL = 0xaf; // 语音面板激活URl
	@Deprecated
	public static final int DATATYPE_VOICE_PANEL_ACTIVATE_CODE = 0xb0; // 语音面板激活码
	/**
	 * 0xb5 to 0xb8 are 181 to 184, continuing directly after the deprecated 0xb4.
	 */
	public static final int DATATYPE_VOICE_PANEL_DEVICE_ID = 0xb5; // 语音面板设备Id
	public static final int DATATYPE_VOICE_PANEL_TOKEN_ID = 0xb6; // 语音面板密钥
	public static final int DATATYPE_DEVICE_BUS_TYPE = 0xb7; // 设备总线类型。0：无线子设备（默认）。
																// 1：PUSH总线子设备
																// 2：LORA总线子设备。"

	public static final int DATATYPE_MODEL_TYPE = 0xb8; // 主机型号
	/**
	 * The lock tags are 0xb9 (185), 0xba (186), 0xbc (188), 0xbd (189) and 0xbf (191); 0xbb has no
	 * tag, and 0xbe (190) is DATATYPE_RSA_PUBLIC_KEY.
	 */
	public static final int DATATYPE_LOCK_USER_ID = 0xb9;
	public static final int DATATYPE_LOCK_USER_CUSTOMER_INFO = 0xba; // 门锁的用户信息
																		// 最长20字节。
	public static final int DATATYPE_LOCK_OPT_CODE = 0xbc; // 门锁的操作码
	public static final int DATATYPE_LOCK_USER_NUMBER = 0xbd; // 门锁的用户编号

	public static final int DATATYPE_LOCK_USER_TYPE = 0xbf; // 用户身份识别


	/**
	 * 0x20c is 524, the highest tag in the block above 512.
	 */
	public static final int DATATYPE_CAMERA_CONFIG_JSON = 0x20c; // TLV
																	// Type（2字节）+TLV
																	// Length（1字节）+TLV
																	// Value
																	// （N字节变长）。
																	// TLV Type：
																	// camera_json。

	public static final int LOCK_OPT_CODE_ADD = 0x01; // 操作码起始编号 0x01为新
	/**
	 * Together with LOCK_OPT_CODE_ADD, the operation codes run 1 to 5 with no gaps.
	 */
	public static final int LOCK_OPT_CODE_DEL = 0x02; // 操作码删除编号 0x02为删除
	public static final int LOCK_OPT_CODE_EDIT = 0x03; // 操作码起始编号 0x03为编辑
	public static final int LOCK_OPT_CODE_QUERY = 0x04; // 0x04为RSA密钥查询
	public static final int LOCK_OPT_CODE_GET_RSA_KEY = 0x05; // 0x05为RSA密钥反馈

}
