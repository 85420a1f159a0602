package com.pelleza.shcp.libs.app;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import com.pelleza.sdk.common.SharedPreferencesHelper;
import com.pelleza.shcp.libs.R;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SortType;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.util.MetaDataUtil;
import com.pelleza.shcp.libs.internal.util.SdkHttpApiUtils;
import com.pelleza.shcp.libs.internal.util.Utils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PellezaSdk {
	private Context mContext;
	private ShService mService = null;

	Handler handler ;
 
	public void saveSortsOfRoom(List<RoomBean> sorts) {
		// A null or empty list returns at once and leaves both the stored order and the in-memory
		// order unchanged.
		if(sorts==null||sorts.isEmpty()) return;

		// Works on a copy, so later changes to the caller's list do not alter what the background
		// task writes.
		ArrayList<RoomBean> newSortRooms = new ArrayList<>(sorts);

		int sortId = 1;
		Map<String , Integer> sortRooms = DataSet.sortByTypeMaps.get("sortRooms");
		if (sortRooms == null) {
			sortRooms = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortRooms",sortRooms) ;
		} else {
			// The existing map is cleared and refilled rather than replaced, so anyone holding
			// this map instance sees the new order.
			sortRooms.clear();
		}
		// Positions are 1-based and follow list order. For example, rooms [A, B, C] get sortIds 1,
		// 2 and 3, with keys "A-type" and so on. If two beans share the same id and type, the map
		// keeps the later position, while each bean keeps its own sortId.
		for (MainBean item :newSortRooms) {
			sortRooms.put(item.getObjItemId()+"-"+item.getMainType(),sortId) ;
			item.setSortId(sortId);
			sortId++;
		}
		// Runs on the calling thread before the background write. It uses the current host mac and
		// login user name, so a logged-in user is needed here.
		BackupUtils.saveUserRoomSortOrderInfo(mContext,SdkConfig.hostmac,getCurLoginUser().getUserName());
		// The in-memory map and the beans' sortIds are already updated at this point. Only the
		// database rewrite runs in the background, after the SortType overload has been called.
		runLongTask(() -> {
			saveSortsOfRoom(SortType.Normal);

			// The delete and the inserts share one transaction, so the table holds either the old
			// room order or the new one, never a mix of both.
			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortRooms");
			for (RoomBean item : newSortRooms) {
				DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),"","sortRooms",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
		
	}

	public void saveSortsOfRoomInFloor(List<RoomBean> sorts,String floorId) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<RoomBean> sortInFloor = new ArrayList<>(sorts);
		 
		// Each floor has its own map, keyed by the floor id followed by "-7".
		Map<String, Integer> sortInFloors = DataSet.sortInParentMaps.get(floorId+"-7");
		if (sortInFloors == null) {
			sortInFloors = new ConcurrentHashMap<String,Integer>();
			DataSet.sortInParentMaps.put(floorId+"-7",sortInFloors);
		} else {
			sortInFloors.clear();
		}
		
		
		int sort = 1;
		for (MainBean item:sortInFloor) {
			sortInFloors.put(item.getObjItemId()+"-"+item.getMainType(),sort) ;
			item.setSortId(sort);
			sort++;
		}
		BackupUtils.saveUserFloorInDataOrderInfo(mContext,SdkConfig.hostmac,getCurLoginUser().getUserName());
		runLongTask(() -> {
			saveSortsOfRoomInFloor(floorId,SortType.Normal);
			
			DataBaseManager.db.beginTransaction();
			// Only rows of this floor are removed, so the room order inside other floors is kept.
			DataBaseManager.getIstance().getTableSort().deleteInRoom(getHostId(false),floorId,"sortRoomsInFloor");
			for (RoomBean item : sortInFloor) {
				DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),floorId,"sortRoomsInFloor",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
	}
	
	public void saveSortsOfScenes(List<MainBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<MainBean> sortScenes = new ArrayList<>(sorts);//Scene
		 
		Map<String , Integer>  sceneSorts = DataSet.sortByTypeMaps.get("sortScenes");
		if (sceneSorts == null) {
			sceneSorts = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortScenes",sceneSorts) ;
		} else {
			sceneSorts.clear();
		}
		
		
		int sort = 1;
		for (MainBean item:sortScenes) {
			sceneSorts.put(item.getObjItemId()+"-"+item.getMainType(),sort);
			item.setSortId(sort);
			sort++;
		}
		runLongTask(() -> {
			saveSortsOfScenes(SortType.Normal);

			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortScenes");
			for (MainBean item : sortScenes) {
				DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),"","sortScenes",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
	}

	public void saveSortsOfScenesAndSeqsNotInRoom(List<MainBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<MainBean> sortScenes = new ArrayList<>(sorts);//Scene
		 
		Map<String , Integer>  sceneSorts = DataSet.sortByTypeMaps.get("sortScenesAndSeqNotInRoom");
		if (sceneSorts == null) {
			sceneSorts = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortScenesAndSeqNotInRoom",sceneSorts) ;
		} else {
			sceneSorts.clear();
		}
		
		
		int sort = 1;
		for (MainBean item:sortScenes) {
			sceneSorts.put(item.getObjItemId()+"-"+item.getMainType(),sort);
			item.setSortId(sort);
			sort++;
		}
		runLongTask(() -> {
			saveSortsOfScenesAndSeqsNotInRoom(SortType.Normal);
			
			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortScenesAndSeqNotInRoom");
			String hostId = getHostId(false);
			for (MainBean item : sortScenes) {
				DataBaseManager.getIstance().getTableSort().insert(hostId,item.getObjItemId(),"","sortScenesAndSeqNotInRoom",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
	}
	
	
	public void saveSortsOfScenesAndSequences(List<MainBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<MainBean> sortList = new ArrayList<>(sorts);//Mixed Scene and Sequence
		
		
		Map<String , Integer>  sortScenes = DataSet.sortByTypeMaps.get("sortScenesAndSequences");
		if (sortScenes == null) {
			sortScenes = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortScenesAndSequences",sortScenes) ;
		} else {
			sortScenes.clear();
		}
		
		
		int sort = 1;
		for (MainBean item:sortList) {
			sortScenes.put(item.getObjItemId()+"-"+item.getMainType(),sort);
			item.setSortId(sort);
			sort++;
		}
		BackupUtils.saveUserSceneAndSequenceOrderInfo(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName());
		runLongTask(new Runnable() {
			@Override
			public void run() {
				saveSortsOfScenesAndSequences(SortType.Normal);
				
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortScenesAndSequences");
				String hostId = getHostId(false);
				for (MainBean item : sortList) {
					DataBaseManager.getIstance().getTableSort().insert(hostId,item.getObjItemId(),"","sortScenesAndSequences",item.getSortId(),item.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
			}
		});
	}
	
	
	public void saveSortsOfSecurity(List<MainBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<MainBean> sortSecuritys = new ArrayList<>(sorts);//Security
		 
		Map<String  , Integer> sortSecuritysMap = DataSet.sortByTypeMaps.get("sortSecuritys");
		if (sortSecuritysMap == null) {
			sortSecuritysMap = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortSecuritys",sortSecuritysMap) ;
		} else {
			sortSecuritysMap.clear();
		}
		
		
		int sort = 1;
		for (MainBean item:sortSecuritys) {
			sortSecuritysMap.put(item.getObjItemId()+"-"+item.getMainType(),sort);
			item.setSortId(sort);
			sort++;
		}
		BackupUtils.saveUserAutomationOrderInfo(mContext,SdkConfig.hostmac,getCurLoginUser().getUserName());
		runLongTask(() -> {
			saveSortsOfSecurity(SortType.Normal);
			
			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortSecuritys");
			for (MainBean item : sortSecuritys) {
				DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),"","sortSecuritys",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
	}
	
	public void saveSortsOfSequence(List<MainBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<MainBean> newSequences = new ArrayList<>(sorts);//Sequence
		 
		Map<String , Integer> sortSequences = DataSet.sortByTypeMaps.get("sortSequences");
		if (sortSequences == null) {
			sortSequences = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortSequences",sortSequences) ;
		} else {
			sortSequences.clear();
		}
		
		
		int sort = 1;
		for (MainBean item:newSequences) {
			sortSequences.put(item.getObjItemId()+"-"+item.getMainType(),sort);
			item.setSortId(sort);
			sort++;
		}
		runLongTask(new Runnable() {
			@Override
			public void run() {
				saveSortsOfSequence(SortType.Normal);
				
				DataBaseManager.db.beginTransaction();
				DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortSequences");
				for (MainBean item : newSequences) {
					DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),"","sortSequences",item.getSortId(),item.getMainType());
				}
				DataBaseManager.db.setTransactionSuccessful();
				DataBaseManager.db.endTransaction();
				
				
			}
		});
	}
	 
	public void saveSortsOfUser(List<UserBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<UserBean> userList = new ArrayList<>(sorts);
		
		Map<String, Integer> userSorts = DataSet.sortByTypeMaps.get("sortUsers");
		if (userSorts == null) {
			userSorts = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortUsers",userSorts) ;
		} else {
			userSorts.clear();
		}
		
		
		int userSort = 1;
		for (MainBean item : userList) {
			userSorts.put(item.getObjItemId()+"-"+item.getMainType(),userSort);
			item.setSortId(userSort);
			userSort++;
		}
		

		BackupUtils.saveUserAccountOrderInfo(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName());
		runLongTask(() ->  {
			saveSortsOfUser(SortType.Normal);
			
			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortUsers");
			for (MainBean item : userList) {
				DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),"","sortUsers",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
	}
	
	//save sort order of wireless devices
	public void saveSortsOfWirelessDevice(List<DeviceBean> sorts) {
		if(sorts==null||sorts.isEmpty()) return;
		ArrayList<DeviceBean> sensorList = new ArrayList<>(sorts);
		 
		Map<String , Integer> sensorMap = DataSet.sortByTypeMaps.get("sortWirelessDevice");
		if (sensorMap == null) {
			sensorMap = new ConcurrentHashMap<>();
			DataSet.sortByTypeMaps.put("sortWirelessDevice",sensorMap) ;
		} else {
			sensorMap.clear();
		}
		
		int sort = 1;
		for (MainBean item:sensorList) {
			sensorMap.put(item.getObjItemId()+"-"+item.getMainType(),sort);
			item.setSortId(sort);
			sort++;
		}
		

		BackupUtils.saveWirelessDeviceSortInfo(mContext,SdkConfig.hostmac,getCurLoginUser().getUserName());
		
		runLongTask(() ->  {
			saveSortsOfWirelessDevice(SortType.Normal);
			
			DataBaseManager.db.beginTransaction();
			DataBaseManager.getIstance().getTableSort().deleteByType(getHostId(false),"sortWirelessDevice");
			for (MainBean item : sensorList) {
				DataBaseManager.getIstance().getTableSort().insert(getHostId(false),item.getObjItemId(),"","sortWirelessDevice",item.getSortId(),item.getMainType());
			}
			DataBaseManager.db.setTransactionSuccessful();
			DataBaseManager.db.endTransaction();
		});
	}

	public void setUserHabit(final Context context, final int habitType,boolean needBackup) {
		
		// The habit is saved locally right away, whether or not a backup is requested.
		SharedPreferencesHelper sp = new SharedPreferencesHelper(context,"sdk_config");
		sp.put("user_habit_tag",habitType);
		
		if(needBackup) {
			// A habitType of 0 is saved as 4 and any other value as 5. This runs off the calling
			// thread.
			runLongTask(() -> BackupUtils.saveSortType(context, SdkConfig.hostmac,getCurLoginUser().getUserName(), 6, ((habitType == 0) ? 4 : 5)));
		}
	}
	
	public void upLoadLogFileToAliOSS(String logFiles) {
		SdkHttpApiUtils.upLoadLogFileToAliOSS(this,mService,logFiles) ;
	}

	private void init() {
		com.orhanobut.logger.Logger.t("LOGIN").i("Product Info Model: " + Build.MODEL + "," + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE);
		com.orhanobut.logger.Logger.t("LOGIN").i("current sdk version :%s, app package name ;%s  app version: %s", "5.0.6", Utils.getPackageName(mContext), Utils.getVersion(mContext));

		enableMainThreadNetOperation();

		//read Some config of The app from the AndroidManifest.xml
		Bundle metaData;
		try {
			metaData = MetaDataUtil.getAppBundle(mContext);
			
					if (metaData != null) {
						SdkConfig.appId = metaData.getString("PUSH_APPID");
						SdkConfig.pellezaAppKey = metaData.getString("PELLEZA_APPKEY");
						SdkConfig.pellezaAppSecret = metaData.getString("PELLEZA_APPSECRET");
						SdkConfig.appOwnerCode = metaData.getString("APP_OWNER_CODE");
						SdkConfig.appProductCode = metaData.getString("APP_PRODUCT_CODE");
						SdkConfig.DATA_CLASSIFY_BY_FOLDER = metaData.getBoolean("DATA_CLASSIFY_BY_FOLDER",false);
						// APP_CLOUD_ID takes priority. If it is missing it defaults to the current
						// APP_TYPE. If it is present but empty, PELLEZA_APPID is used instead,
						// again defaulting to the current APP_TYPE.
						String tmp = metaData.getString("APP_CLOUD_ID",SdkConfig.APP_TYPE);
						SdkConfig.APP_TYPE = TextUtils.isEmpty(tmp)?metaData.getString("PELLEZA_APPID",SdkConfig.APP_TYPE):tmp;
						SdkConfig.DEMO_USER_NAME = metaData.getString("DEMO_USER_NAME",SdkConfig.DEMO_USER_NAME);
						SdkConfig.DEMO_USER_PWD = metaData.getString("DEMO_USER_PWD",SdkConfig.DEMO_USER_PWD);
						
						String appid = metaData.getString("APPID");
						
						// If APPID is absent, the protocol, encryption and cloud login flags keep
						// their previous values.
						if (appid != null) {
							SdkConfig.UI_APPID = appid;
							// An APPID equal to R.string.is_id turns encryption off. Any other
							// APPID turns it on with the host connect key and allows cloud login.
							if(mContext.getString(R.string.is_id).equals(appid)) {
								SdkConfig.isProtocalForDooya = true;
								SdkConfig.isEncrypt = false;
								SdkConfig.isUiForIs = true;
							}else {
								SdkConfig.isProtocalForDooya = false;
								SdkConfig.isUiForIs = false;
								SdkConfig.isEncrypt = true;
								SdkConfig.fixedKey = SdkConfig.hostConnectEncriptKey;
								SdkConfig.isAllowedCloudLogin = true;
							}
						}
					}
			 
		} catch (Exception e) {
			// A failure while reading the manifest metadata is printed and ignored. Fields
			// assigned before the failure keep their new values, and init goes on.
			e.printStackTrace();
		}
		
		// Posted whether or not the metadata was read. 300000 ms is 5 minutes.
		handler.sendEmptyMessageDelayed(4, 300000L);

	}
	public ArrayList<MainBean> getEmitterList(SortType type0){
		SortType type = type0;
		// A null or Unknow type falls back to the sort setting saved for the current host and
		// login user.
		if(type==null||type == SortType.Unknow) {
			type = BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 4);
		}
		
		ArrayList<MainBean> list =  DataSet.getEmitterList();
		Utils.sortMainBeanList(list,type);
		return list;
	}

	public ArrayList<FavoriteBean> getFavoriteList(boolean withHomeStr){
		ArrayList<FavoriteBean> list =  DataSet.getFavoriteList(withHomeStr);
		// Favorites always use Normal order. No saved preference is read here.
		Utils.sortMainBeanList(list, SortType.Normal);
		return list;
	}
	public ArrayList<FloorBean> getFloorList(SortType type0){
		SortType type = type0;
		if(type==null||type == SortType.Unknow) {
			type = BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 12);
		}
		ArrayList<FloorBean> list =  DataSet.getFloorList();
		Utils.sortMainBeanList(list,type);
		return list;
		
	}

	public ArrayList<MainBean> getMotoList(String roomId,SortType type0){
		SortType type = type0;
		// A null or empty room id selects the public room.
		String mRoomId = TextUtils.isEmpty(roomId)?"PUBLIC_ROOM_ID":roomId;
		if(type==null||type == SortType.Unknow) {
			type = BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 5);
		}
		ArrayList<MainBean> list =  DataSet.getMotoList(mRoomId);
		Utils.sortMainBeanList(list,type);
		return list;
	}

	public ArrayList<RoomBean> getRoomlist(SortType type0){
		SortType type = type0;
		if(type==null||type == SortType.Unknow) {
			type = BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 3);
		}
		ArrayList<RoomBean> list =  DataSet.getRoomList();
		Utils.sortMainBeanList(list,type);
		return list;
	}

	public ArrayList<RoomBean> getRoomList(String floorId,SortType type0){
		SortType type = type0;
		if(type==null||type == SortType.Unknow) {
			type = BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 3);
		}
		ArrayList<RoomBean> list =  DataSet.getRoomList(floorId);
		Utils.sortMainBeanList(list,type);
		return list;
	}

	public ArrayList<RoomBean> getRoomListHasFavos(boolean withFloor,SortType type0){
		Context context = mContext;
		SortType type = type0;
		String tspName = getHostId(false)+"-"+getCurLoginUser().getName();
		// One preference file per host id and user display name. For example, host "h1" and user
		// "bob" give the file "h1-bob".
		SharedPreferencesHelper sp = new SharedPreferencesHelper(context,tspName);
		int codeBook = 10;
		// Gives the key "fav-room-all-10".
		String keyStr = String.format("fav-room-all-%d", codeBook);

		if(type==null||type == SortType.Unknow) {
			// The sort type is stored as its enum name. valueOf throws if the saved text is not a
			// SortType constant name.
			type = SortType.valueOf((String) sp.get(keyStr,SortType.Normal.name()));
		}
		// Written back on every call, so an explicitly passed type becomes the default for later
		// calls with null or Unknow.
		sp.put(keyStr,type.name());

		ArrayList<RoomBean> list =  DataSet.getRoomListHasFavos(withFloor);
		Utils.sortMainBeanList(list,type);
		return list;
	}
	public ArrayList<SceneBean> getSceneList(SortType type0){
		Context context = mContext;
		SortType type = type0;
		int codeBook = 2;
		String tspName = getHostId(false)+"-"+getCurLoginUser().getName();
		SharedPreferencesHelper sp = new SharedPreferencesHelper(context,tspName);
		String keyStr = String.format("%d", codeBook);
		
		if(type==null||type == SortType.Unknow) {
			type = SortType.valueOf((String) sp.get(keyStr,SortType.Normal.name()));
		}
		sp.put(keyStr,type.name());
		
		ArrayList<SceneBean> list =  DataSet.getSceneList();
		Utils.sortMainBeanList(list,type);
		return list;
	}
	
	public ArrayList<? extends MainBean> getScenesAndSequences(SortType type0){
		SortType type = type0;
		if(type==null||type == SortType.Unknow) {
			type =BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 1);
			// A stored Name preference is turned into Auto for this mixed list. A Name passed in
			// explicitly is kept, because this branch only runs on the fallback path.
			if(type==SortType.Name) {
				type = SortType.Auto;
			}
		}
		return Utils.sortMainBeanList(DataSet.getSceneAndSequenceList(),type);
	}
	
	public ArrayList<MainBean> getScenesAndSequencesNotInRoom(SortType type0){
		SortType type = type0;

		if(type==null||type == SortType.Unknow) {
			type =BackupUtils.getSortType(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName(), 1);
		}
		ArrayList<MainBean> list =  DataSet.getScenesAndSequencesNotInRoom();
		Utils.sortMainBeanList(list,type);
		return list;
	}
}
