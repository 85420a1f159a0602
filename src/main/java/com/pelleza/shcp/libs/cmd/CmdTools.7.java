package com.pelleza.shcp.libs.cmd;

import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.util.Utils;
import java.lang.reflect.Field;

/**
 * Groups one command enum per device. Each constant pairs a command string with a number. Lookups
 * fall back to UNKNOW, except in MePellezaMusicCmd, where they can return null.
 */
public class CmdTools {

	public static enum MeSimpleMusicCmd implements Cmd {
		@DCmd(data = "", descript = "播放") PLAY("ql-k1"), 
		@DCmd(data = "", descript = "暂停") PAUSE("ql-k17"), 
		@DCmd(data = "", descript = "开") START("ql-k18"), 
		@DCmd(data = "", descript = "关") STOP("ql-k19"), 
		@DCmd(data = "", descript = "音量+") VOLUME_ADD("ql-k8"), 
		@DCmd(data = "", descript = "音量-") VOLUME_SUB("ql-k7"), 
		@DCmd(data = "", descript = "播放下一首") PLAY_NEXT("ql-k3"), 
		@DCmd(data = "", descript = "播放上一首") PLAY_PREVIOUS("ql-k2"), 
		@DCmd(data = "", descript = "本地音源") SOURCE_LOCAL("ql-k4"), 
		@DCmd(data = "", descript = "蓝牙音源") SOURCE_BLUETOOTH("ql-k5"), 
		@DCmd(data = "", descript = "外部音源") SOURCE_OUTER("ql-k6"), 
		@DCmd(data = "", descript = "随机播放") RANNDAN("ql-k14"), 
		@DCmd(data = "", descript = "单曲循环播放") SINGLE("ql-k16"), 
		@DCmd(data = "", descript = "循环播放") LOOP("ql-k15"), 
		@DCmd(data = "", descript = "音效经典") EFFECT_CLASSIC("ql-k9"), 
		@DCmd(data = "", descript = "音效摩登") EFFECT_MORDEN("ql-k10"), 
		@DCmd(data = "", descript = "音效摇滚") EFFECT_ROCK("ql-k11"), 
		@DCmd(data = "", descript = "音效流行") EFFECT_POP("ql-k12"), 
		@DCmd(data = "", descript = "音效舞曲") EFFECT_DANCE("ql-k13"), 
		@DCmd(descript = "未知设备命令") UNKNOW("unknow");
		
		
		private MeSimpleMusicCmd(String cmdStr){
			this.cmdStr = cmdStr;
		}

		private String cmdStr = null;
		private int cmdNo = -1;
		private byte[] data;
		/**
		 * A null cmd throws NullPointerException from equals. An unmatched string returns UNKNOW
		 * even when data is given.
		 */
		public static Cmd getValue(String cmd, byte[] data){
			Cmd rs = UNKNOW;
			MeSimpleMusicCmd[] values = MeSimpleMusicCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmd.equals(values[index].getCmd())){
					if(data!=null){
						rs = values[index].setData(data);
					}else{
						rs = values[index];
					}
					break;
				}
			}
			return rs;
		}
		
		/**
		 * No constant here sets cmdNo, so each keeps -1. Any other number returns UNKNOW, and -1
		 * itself matches PLAY first.
		 */
		public static Cmd getValue(int cmdNo){
			Cmd rs = UNKNOW;
			MeSimpleMusicCmd[] values = MeSimpleMusicCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmdNo == values[index].getCmdNo()){
					rs = values[index];
					break;
				}
			}
			return rs;
		}
		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			return data;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(cmdStr, cmdNo, data);
		}

		/**
		 * getField finds the constant's public field by name() so its DCmd annotation can be read.
		 * For example, PLAY gives "0xql-k1:播放:-1". Without the annotation the result is "".
		 */
		@Override
		public String toString() {
			try {
				Class clazz = this.getClass();
				Field field = clazz.getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dcmd.descript(),cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
		
	}
	
	
	public static enum MePellezaMusicCmd  implements Cmd {
		@DCmd(descript = "播放", data = "")
		PLAY("bgm-play"), 
		@DCmd(descript = "暂停", data = "")
		PAUSE("bgm-pause"),
		@DCmd(descript = "音量设置", data = "0~100")
		VOLUME("bgm-volume"),
		@DCmd(descript = "静音", data = "0:打开静音 1:关闭静音")
		MUTE("bgm-volume-mute"),
		@DCmd(descript = "切换声道", data = "0:stereo,1:left,2:right")
		CHANNEL("bgm-channel"),
		@DCmd(descript = "播放下一首", data = "")
		PLAY_NEXT("bgm-play-next"),
		@DCmd(descript = "播放上一首", data = "")
		PLAY_PREVIOUS("bgm-play-previous"),
		@DCmd(descript = "调节进度", data = "歌曲时长的第几秒,两个字节，小端")
		SEEK("bgm-seek"),
		@DCmd(descript = "模式切换", data = "0 列表循环，1 单曲循环，2 随机")
		QUEUE_MODE("queue-mode"),
		@DCmd(descript = "播放云列表", data = "Data[0~3]:listID 低字节在前")
		QUEUE_PLAY("bgm-queue-play"),
		@DCmd(descript = "停止", data = "")
		STOP("bgm-stop"),
		@DCmd(descript = "音量渐变(场景专用)", data = "Data[0]:起始音量"
				+ "Data[1]:结束音量 " + "Data[2]:时间低位 Data[3] 时间高位（以秒为单位）")
		VOLUME_AUTO("bgm-volume-auto"),
		@DCmd(descript = "开机", data = "")
		ON("bgm-on"),
		@DCmd(descript = "关机", data = "")
		OFF("bgm-off"),
		@DCmd(descript = "播放usb文件夹", data = "Data[0~7]:listID HASH")
		QUENE_USB_PLAY("bgm-queue-usb"),
		@DCmd(descript = "播放收藏列表", data = "Data[0~3]:泊声 listID")
		FAVO_PLAY("bgm-fav-play"),
		@DCmd(descript = "音量加", data = "")
		VOLUME_ADD("bgm-vol-add"),
		@DCmd(descript = "音量减", data = "")
		VOLUME_DEC("bgm-vol-del"),
		@DCmd(descript = "音源设置", data = "0x01:MP3 0x02:收音机 0x03:云音乐 0x04:Aux1 0x05:Aux2 0x06:网络电台 0x07:蓝牙 0x08:本地")
		SOURCE("bgm-source-set"),
		@DCmd(descript = "打开所有通道", data = "")
		OPEN_ALL_CHANEL("bgm-open-allch"),
		@DCmd(descript = "关闭所有通道", data = "")
		CLOSE_ALL_CHANEL("bgm-close-allch"),
		@DCmd(descript = "创建 party", data = "")
		CREAT_PARTY("bgm-create-party"),
		@DCmd(descript = "解散 party", data = "")
		DISMISS_PARTY("bgm-dismiss-party"),
		@DCmd(descript = "加入 party", data = "")
		JOIN_PARTY("bgm-join-party"),
		@DCmd(descript = "退出 party", data = "")
		EXIT_PARTY("bgm-detach-party"),
		@DCmd(descript = "播放模式", data = "")
		PLAY_MODE("bgm-queue-mode"),
		@DCmd(descript = "音量步进加（旋转遥控器专用）", data = "")
		VOLUME_STEP_INC("bgm-vol-add-step"),
		@DCmd(descript = "音量步进减（旋转遥控器专用）", data = "")
		VOLUME_STEP_DEC("bgm-vol-del-step"),
		@DCmd(descript = "重启背景音乐（现在只有泊 声背景音乐支 持）")
		HOST_REBOOT(32),
		
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow");
		
		private MePellezaMusicCmd(String cmdStr){
			this.cmdStr = cmdStr;
		}
		
		private MePellezaMusicCmd(int cmdNo) {
			this.cmdNo = cmdNo;
		}

		private String cmdStr = null;
		private int cmdNo = -1;
		private byte[] data;
		/**
		 * Unlike the other enums, this can return null: an unmatched string, given no data, whose
		 * bytes name no known number falls through valueOf to null. Null or empty input returns
		 * UNKNOW before any matching.
		 */
		public static Cmd getValue(String cmd, byte[] data){
			if(TextUtils.isEmpty(cmd)){
				return UNKNOW;
			}
			Cmd rs = null;
			MePellezaMusicCmd[] values = MePellezaMusicCmd.values();
			// There is no break, so a later match would win. The command strings are distinct, so
			// at most one matches.
			for (int index = 0; index < values.length; index++) {
				if(cmd.equals(values[index].getCmd())){
					MePellezaMusicCmd meMsc = values[index];
					if(data!=null){
						rs = meMsc.setData(data);
					}else{
						rs = meMsc;
					}
				}
			}
			// no command string matched: treat the bytes of the string as a command number
			if(rs==null){
				int cn = Utils.byteArrayToInt(cmd.getBytes());
				rs = valueOf(cn,data);
			}
			return rs;
		}
		
		/**
		 * Returns null when no constant has this number and data is null. With data, an unmatched
		 * number still yields a Factory-built Cmd. Constants built from a string keep cmdNo -1, so
		 * -1 matches PLAY first.
		 */
		public static Cmd valueOf(int cmdNo,byte[] data){
			Cmd rs = null;
			MePellezaMusicCmd[] values = MePellezaMusicCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmdNo == values[index].getCmdNo()){
					rs = values[index];
					break;
				}
			}
			if(data!=null){
				if(rs!=null){
					rs = rs.setData(data);
				}else{
					rs = Factory.createCmd(cmdNo, data);
				}
			}
			return rs;
		}
		public static Cmd valueOf(String cmd, byte[] data){
			return MePellezaMusicCmd.getValue(cmd,data);
		}
		@Override
		public String getCmd() {
			// HOST_REBOOT is the only constant built from a number, so its cmdStr is null and its
			// string form is made from the bytes of cmdNo 32. Every other constant returns its
			// text.
			return TextUtils.isEmpty(cmdStr)? new String(Utils.longToByteArray(cmdNo)) : cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			return data;
		}

		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(cmdStr, cmdNo, data);
		}

		@Override
		public String toString() {
			try {
				Class clazz = this.getClass();
				Field field = clazz.getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = field.getAnnotation(DCmd.class);
					
					// A null cmdStr prints as "null", so HOST_REBOOT gives "0xnull:…:32".
					return String.format("0x%s:%s:%d", cmdStr, dcmd.descript(),cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
		
	}
	
	
	public static enum MeProjectorCmd  implements Cmd {
		/**
		 * getCmdNo and the lookups use the number passed to the constructor. This class never
		 * reads the annotation's cmdNo.
		 */
		@DCmd(descript = "开",cmdNo=1)
		ON("proj-power-on",1), 
		@DCmd(descript = "关",cmdNo=2)
		OFF("proj-power-off",2),
		@DCmd(descript = "放大",cmdNo=11)
		ZOOMOUT("proj-zoomout",11),
		@DCmd(descript = "输入",cmdNo=3)
		SOURCE("proj-power",3),
		@DCmd(descript = "缩小",cmdNo=12)
		ZOOMIN("proj-zoomin",12),
		@DCmd(descript = "音量减",cmdNo=8)
		VOL_DEL("proj-left",8),
		@DCmd(descript = "静音",cmdNo=5)
		MUTE("proj-sourcesearch",5),
		@DCmd(descript = "音量加",cmdNo=9)
		VOL_ADD("proj-right",9),
		@DCmd(descript = "上",cmdNo=6)
		UP("proj-up",6),
		@DCmd(descript = "下",cmdNo=7)
		DOWN("proj-down",7),
		@DCmd(descript = "左",cmdNo=18)
		LEFT("proj-forward",18),
		@DCmd(descript = "右",cmdNo=19)
		RIGHT("proj-backward",19),
		@DCmd(descript = "确定",cmdNo=15)
		SURE("proj-ok",15),
		@DCmd(descript = "菜单",cmdNo=4)
		MENU("proj-menu",4),
		@DCmd(descript = "设备切换",cmdNo=20)
		SHIFT("proj-change",20),
		@DCmd(descript = "返回",cmdNo=21)
		BACK("proj-back",21),
		@DCmd(descript = "退出",cmdNo=17)
		EXIT("proj-exit",17),
		@DCmd(descript = "自动",cmdNo=16)
		AUTO("proj-automode",16),
		@DCmd(descript = "色彩",cmdNo=13)
		COLOR("proj-colormode",13),
		@DCmd(descript = "2D／3D切换",cmdNo=14)
		TWO_THREE_D("proj-aspect",14),
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow",0);
		
		private String cmdStr = null;
		private int cmdNo = -1;
		private MeProjectorCmd(String cmdStr,int cmdNo){
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		/**
		 * A null cmd throws NullPointerException. The string "unknow" itself matches UNKNOW, so it
		 * still goes into the numeric fallback.
		 */
		public static Cmd getValue(String cmd){
			Cmd rs = UNKNOW;
			MeProjectorCmd[] values = MeProjectorCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmd.equals(values[index].getCmd())){
					rs = values[index];
				}
			}
			// no command string matched: treat the bytes of the string as a command number
			if(rs == UNKNOW){
				int cn = Utils.byteArrayToInt(cmd.getBytes());
				rs=getValue(cn);
			}
			return rs;
		}
		
		/**
		 * UNKNOW carries cmdNo 0, so 0 and every unmatched number both return UNKNOW.
		 */
		public static Cmd getValue(int cmdNo){
			Cmd rs = UNKNOW;
			MeProjectorCmd[] values = MeProjectorCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmdNo == values[index].getCmdNo()){
					rs = values[index];
					break;
				}
			}
			return rs;
		}
		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}
		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(cmdStr, cmdNo, data);
		}

		@Override
		public String toString() {
			try {
				Class clazz = this.getClass();
				Field field = clazz.getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dcmd.descript(),cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
		
	}
	
	public static enum MeMatrixCmd  implements Cmd {
		@DCmd(descript = "开",cmdNo=2)
		ON("matrix-on",2), 
		@DCmd(descript = "关",cmdNo=1)
		OFF("matrix-off",1),
		@DCmd(descript = "DVD/BD",cmdNo=3)
		DVD_BD("matrix-source",3),
		@DCmd(descript = "SAT/CBL",cmdNo=4)
		SAT_CBL("matrix-sat/cbl",4),
		@DCmd(descript = "DVR",cmdNo=5)
		DVR("matrix-dvr",5),
		@DCmd(descript = "GAME",cmdNo=6)
		GAME("matrix-game",6),
		@DCmd(descript = "PC",cmdNo=7)
		PC("matrix-pc",7),
		@DCmd(descript = "AUX",cmdNo=8)
		AUX("matrix-aux",8),
		@DCmd(descript = "TV",cmdNo=9)
		TV("matrix-tv",9),
		@DCmd(descript = "VGA",cmdNo=10)
		VGA("matrix-vga",10),
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow",0);
		
		private MeMatrixCmd(String cmdStr,int cmdNo){
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		private String cmdStr = null;
		private int cmdNo = -1;
		/**
		 * A null cmd throws NullPointerException. The string "unknow" matches UNKNOW and so still
		 * goes into the numeric fallback.
		 */
		public static Cmd getValue(String cmd){
			Cmd rs = UNKNOW;
			MeMatrixCmd[] values = MeMatrixCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmd.equals(values[index].getCmd())){
					rs = values[index];
				}
			}
			// no command string matched: treat the bytes of the string as a command number
			if(rs == UNKNOW){
				int cn = Utils.byteArrayToInt(cmd.getBytes());
				rs=getValue(cn);
			}
			return rs;
		}
		
		/**
		 * UNKNOW carries cmdNo 0, so 0 and every unmatched number both return UNKNOW.
		 */
		public static Cmd getValue(int cmdNo){
			Cmd rs = UNKNOW;
			MeMatrixCmd[] values = MeMatrixCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmdNo == values[index].getCmdNo()){
					rs = values[index];
					break;
				}
			}
			return rs;
		}
		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}
		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(cmdStr, cmdNo, data);
		}

		@Override
		public String toString() {
			try {
				Class clazz = this.getClass();
				Field field = clazz.getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dcmd.descript(),cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
		
	}
	
	
	
}
