package com.pelleza.shcp.libs.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import com.pelleza.sdk.common.SharedPreferencesHelper;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.PushMsgBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.SortType;
import com.pelleza.shcp.libs.bean.UserBean;
import com.pelleza.shcp.libs.cmd.Cmd;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.cmd.StatusUtils;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.msg.CommandManager;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PellezaSdk {

	private static Logger Log = LoggerManager.getLogger(PellezaSdk.class);

	private ShService mService = null;

	private boolean isDemoMode = false;

	private PellezaSdkInterface sdkCallback;

	private Context mContext;

	private int activityCounter;

	Handler handler;


	private static final String TABLEKEY_SortEMITTER_INROOM = "sortEmmiterInRoom";

	private static final String TABLEKEY_Sort_FAVOS_INROOM = "sortFavosInRoom";


	public ArrayList<FavoriteBean> getFavoriteList(boolean forceUpdate, SortType sortType) {
		// Preferences are kept per host and user name. Key "10" holds the favorite sort type.
		SharedPreferencesHelper ph = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
		// A null or Unknow type falls back to the stored one, default Normal. valueOf throws if
		// the stored text is not a SortType name.
		if(sortType == null || sortType == SortType.Unknow) {
			sortType = SortType.valueOf((String) ph.get(String.valueOf(10), SortType.Normal.name()));
		}
		// The chosen type is stored so later calls without a type reuse it.
		ph.put(String.valueOf(10), sortType.name());
		ArrayList<FavoriteBean> res = DataSet.getFavoriteList(forceUpdate);
		Utils.sortMainBeanList(res, sortType);
		return res;
	}

// filter the deivce in room including public room.
private ArrayList<MainBean> getDataInRoom(String roomId, boolean canIncludeDevice, boolean byHiddenFlag, 
		boolean canIncludeScene, boolean canIncludeFolder, boolean canIncludeSequence, boolean includingChildBean, 
		int sortType, boolean canIncludeGroup) {

	long timeUsedtemp = System.currentTimeMillis();
	ArrayList<MainBean> filterBeans = new ArrayList<MainBean>();
	if(canIncludeDevice) {
		// The loop runs over a snapshot, so changes to the shared list during filtering do not
		// affect it.
		Iterator<DeviceBean> it = new ArrayList<DeviceBean>(DataSet.deviceList).iterator();
		while(it.hasNext()) {
			DeviceBean deviceBean = (DeviceBean) it.next();
            if (deviceBean.getType() == CmdTools.DeviceType.UNKNOW) continue;

			String roomIdofBean = deviceBean.getRoom();
			// The public room also takes beans whose room id matches no known room, so orphaned
			// beans are not lost.
			if((!TextUtils.isEmpty(roomIdofBean) && roomIdofBean.equals(roomId))
					||  ("PUBLIC_ROOM_ID".equals(roomId) && getRoomBeanByDesc(roomIdofBean) == null)) {
				if(!includingChildBean && Utils.isBeanInFolder(deviceBean, roomId)) { // the bean is in folder, not shown in main room.
					continue;
				}
				// either the visibility rule or only the hidden flag decides, group devices may be added as well
				if((!byHiddenFlag && Utils.isVisibleDeviceInRoom(deviceBean))
						|| (byHiddenFlag && !deviceBean.isHidden())
						|| canIncludeGroup && CmdTools.DeviceType.isGroupDevice(deviceBean.getType())) {
					filterBeans.add(deviceBean);
				}		
			}
		}
	}
	if(canIncludeScene) {
		Iterator<SceneBean> it = new ArrayList<SceneBean>(DataSet.sceneList).iterator();
		while(it.hasNext()) {
			SceneBean sceneBean = (SceneBean) it.next();
			if(Utils.isBeanInRoom(sceneBean, roomId) || ("PUBLIC_ROOM_ID".equals(roomId) && getRoomBeanByDesc(sceneBean.getRoomId()) == null)) {
				if("PUBLIC_ROOM_ID".equals(roomId)) {
					
				} else {
					// This writes the requested room into the shared scene bean. In the public
					// room the bean's own room id is kept.
					sceneBean.setRoomId(roomId);
				}
				if(!includingChildBean && Utils.isBeanInFolder(sceneBean, roomId)) {
					continue;
				}
				filterBeans.add(sceneBean);
			}
		}
	}		
	if(canIncludeSequence) {
		Iterator<SequenceBean> it = new ArrayList<SequenceBean>(DataSet.sequenceList).iterator();
		while(it.hasNext()) {
			SequenceBean sequenceBean = (SequenceBean) it.next();
			if(Utils.isBeanInRoom(sequenceBean, roomId) || ("PUBLIC_ROOM_ID".equals(roomId) && getRoomBeanByDesc(sequenceBean.getRoomId()) == null)) {
				if("PUBLIC_ROOM_ID".equals(roomId)) {
					
				} else {
					sequenceBean.setRoomId(roomId);
				}				
				if(!includingChildBean && Utils.isBeanInFolder(sequenceBean, roomId)) {
					continue;
				}
				filterBeans.add(sequenceBean);
			}
		}
	}
	if(canIncludeFolder) {
		// Folders are added whatever includingChildBean says.
		Map<String, FolderBean> roomfolders = DataSet.folderMaps1.get(roomId);
		if(roomfolders != null) {
			filterBeans.addAll(roomfolders.values());
		}
	}
	if (filterBeans.size() > 0) {
		// 1 uses the stored order, 6 time, 5 name, 2 click count and 3 last use. Any other value
		// keeps the collection order: devices, scenes, sequences, then folders.
		if (sortType == 1) {
			// The stored order for a room is under "<roomId>-3", and each entry is keyed
			// "<objItemId>-<mainType>".
			Map<String, Integer> sortInRoom = DataSet.sortInParentMaps.get(roomId + "-3");
			for (MainBean bean : filterBeans) {
				if (sortInRoom == null || sortInRoom.size() <= 0) {
					bean.setSortId(0);
				} else {
					Integer sortId = sortInRoom.get(bean.getObjItemId() + "-" + bean.getMainType());
					if (sortId != null) {
						bean.setSortId(sortId);
					} else {
						bean.setSortId(0);
					}
				}
				// A bean with no stored position but a creation time gets -1, which keeps it apart
				// from beans with 0 and no creation time.
				if (bean.getSortId() == 0 && bean.getCreateTime() != null) {
					bean.setSortId(-1);
				}
			}
			Utils.sortMainBeanList(filterBeans, SortType.Normal);
		} else if (sortType == 6) {
			Utils.sortMainBeanList(filterBeans, SortType.Time);

		} else if (sortType == 5) {
			Utils.sortMainBeanList(filterBeans, SortType.Name);
		} else if (sortType == 2) {

			for (MainBean bean : filterBeans) {
				Integer clickCount = DataSet.clickCountMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
				if (clickCount != null) {
					bean.setSortId(clickCount);
				} else {
					bean.setSortId(0);
				}

			}
			Collections.sort(filterBeans, new Comparator() {
				public int compare(Object o1, Object o2) {
					// Highest click count first.
					return ((MainBean) o2).getSortId() - ((MainBean) o1).getSortId();
				}
			});
		} else if (sortType == 3) {

			for (MainBean bean : filterBeans) {
				String lastUseTime = DataSet.lastUseMaps.get(bean.getObjItemId() + "-" + bean.getMainType());
				// A bean with no last-use entry keeps whatever tag it already had.
				if (lastUseTime != null) {
					bean.setTag(lastUseTime);
				}
			}
			Collections.sort(filterBeans, new Comparator() {
				public int compare(Object o1, Object o2) {
					long timeBean1 = Utils.getLastTime(((MainBean) o2).getTag());
					long timeBean2 = Utils.getLastTime(((MainBean) o1).getTag());
					long temp = timeBean1 - timeBean2;
					// Compares by sign, because casting the long difference to int could truncate
					// it and flip the order. Most recent use comes first.
					return temp > 0 ? 1 : (temp == 0 ? 0 : -1);
				}
			});
		}
	}

	Log.d("getDataInRoom, roomId = %s time used %d: ",roomId, System.currentTimeMillis() - timeUsedtemp);
	return filterBeans;
	}


	public void room_edit(RoomBean bean, ArrayList<MainBean> maindevices) {
		room_edit_inner(bean, maindevices, false);
	}
	
	
	public void user_add(UserBean bean) {
		// Requests without a user name or password are ignored.
		if(bean != null && !TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getPassword())) {
			if(isDemoMode) {
				// Matching uses UserBean.equals. A match is replaced in place; otherwise the user
				// goes to the front.
				int tmp = DataSet.userList.indexOf(bean);
				if(tmp >= 0) {
					DataSet.userList.set(tmp, bean);
				} else {
					DataSet.userList.add(0, bean);
				}
				if(sdkCallback != null)
					sdkCallback.userCreated(bean);
			} else {
				if(mService != null) {
					byte[] datats = CommandManager.getIstance().getUserAction().user_add(bean.getUserName(), bean.getPassword(), bean.getAuthRight());
					mService.sendData(datats);
				}
			}
		}
	}
	
	public void user_edit(UserBean bean) {
		if(bean != null && !TextUtils.isEmpty(bean.getUserName()) && !TextUtils.isEmpty(bean.getPassword())) {
			if(isDemoMode) {
				int tmp = DataSet.userList.indexOf(bean);
				if(tmp >= 0) {
					DataSet.userList.set(tmp, bean);
				} 
				if(sdkCallback != null)
					sdkCallback.userUpdated(bean);
			} else {
				if(mService != null) {
					byte[] datats = CommandManager.getIstance().getUserAction().user_edit(bean.getUserName(), bean.getPassword(), bean.getAuthRight());
					mService.sendData(datats);
				}
			}
		}
	}

	public void device_cmd_exe(String deviceId, String cmd, int[] data) {
		if(isDemoMode()) return;
		if(!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(cmd)) {
			byte[] realData = null;
			if(data != null) {
				realData = new byte[data.length];
				for(int k = 0 ; k < data.length; k++) {
					// Only the low 8 bits are kept, so 300 becomes 44 and -1 becomes 0xFF.
					realData[k] = (byte) data[k];
				}
			}
			// When data is null, realData stays null and the byte[] overload sends nothing.
			device_cmd_exe(deviceId,  cmd, realData);
		}		
	}

	public void saveSortsOfEmitter(final String roomId, SortType stype) {
		saveSortsOfEmitter(stype);
	}
	
	public void saveSortsOfEmitter(final List<? extends MainBean> mainbeans, final String roomId) {
		if(mainbeans != null && !mainbeans.isEmpty()) {
			String realRoomId = roomId;
			if(TextUtils.isEmpty(realRoomId)) realRoomId = "PUBLIC_ROOM_ID";
			final ArrayList<MainBean> beans = new ArrayList<MainBean>(mainbeans); 
			// The map under "<roomId>-100" is rebuilt from scratch. Positions follow list order
			// from 1, so three beans get 1, 2 and 3.
			Map<String,Integer> mapSorts = DataSet.sortInParentMaps.get(realRoomId + "-100");
			if(mapSorts == null) {
				mapSorts = new ConcurrentHashMap<String, Integer>();
				DataSet.sortInParentMaps.put(realRoomId + "-100", mapSorts);
			} else
				mapSorts.clear();
			
			int i = 1;
			for(MainBean eb : beans) {
				mapSorts.put(eb.getObjItemId() + "-" +eb.getMainType(), i);
				eb.setSortId(i);
				i++;
			}
			
			// The backup is written on the calling thread, before the database task runs.
			BackupUtils.saveEmitterSortInfoInRoom(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName());
			final String tempRoomId = realRoomId;
			runLongTask(new Runnable() {
				@Override
				public void run() {
					
					// Passes SortType.Normal along with the manual order; that overload ignores
					// the room id.
					saveSortsOfEmitter(tempRoomId, SortType.Normal);
					
					// The delete and the inserts commit together. Rows of beans no longer in the
					// list are removed.
					DataBaseManager.db.beginTransaction();
					DataBaseManager.getIstance().getTableSort().deleteInRoom(getHostId(false), tempRoomId, TABLEKEY_SortEMITTER_INROOM);
					for(MainBean eb : beans) {
						DataBaseManager.getIstance().getTableSort().insert(getHostId(false), eb.getObjItemId(), tempRoomId, TABLEKEY_SortEMITTER_INROOM, eb.getSortId(), eb.getMainType());
					}
					DataBaseManager.db.setTransactionSuccessful();
					DataBaseManager.db.endTransaction();
				}
			});
		}
	}

	public void saveSortsOfFavo(String roomId, SortType stype) {
		this.saveSortsOfFavo(stype);
	}

	public void saveSortsOfFavo(final List<MainBean> beans, final String roomId) {
		if(beans != null && !beans.isEmpty()) {
			String realRoomId = roomId;
			if(TextUtils.isEmpty(realRoomId)) realRoomId = "PUBLIC_ROOM_ID";
			ArrayList<MainBean> fbeans = new ArrayList<MainBean>(beans); 
			Map<String,Integer> mns = DataSet.sortInParentMaps.get(String.format("%s-%d", realRoomId, 103));
			if(mns == null) {
				mns = new ConcurrentHashMap<String, Integer>();
				DataSet.sortInParentMaps.put(String.format("%s-%d", realRoomId, 103), mns);
			} else
				mns.clear();

			int i = 1;
			for(MainBean eb : fbeans) {
				mns.put(eb.getObjItemId() + "-" +eb.getMainType(), i);
				eb.setSortId(i);
				i++;
			}
			BackupUtils.saveUserFavoiteInfo(mContext, SdkConfig.hostmac,getCurLoginUser().getUserName());
			
			final String roomIdTmp = realRoomId;
			final ArrayList<MainBean> fbeansTemp = fbeans;
			runLongTask(new Runnable() {
				@Override
				public void run() {
					saveSortsOfFavo(roomIdTmp, SortType.Normal);
					
					int rowEffect = 0;
					DataBaseManager.db.beginTransaction();
					for(MainBean eb : fbeansTemp) {
						// Existing rows are updated and missing ones inserted. Rows of beans not
						// in the list are kept, unlike the emitter order.
						rowEffect = DataBaseManager.getIstance().getTableSort().update(getHostId(false), eb.getObjItemId(), roomIdTmp, TABLEKEY_Sort_FAVOS_INROOM, eb.getSortId(), eb.getMainType());
						if(rowEffect == 0) {
							DataBaseManager.getIstance().getTableSort().insert(getHostId(false), eb.getObjItemId(), roomIdTmp, TABLEKEY_Sort_FAVOS_INROOM, eb.getSortId(), eb.getMainType());
						}
					}
					DataBaseManager.db.setTransactionSuccessful();
					DataBaseManager.db.endTransaction();
				}
			});
		}
	}
	
	public ArrayList<FavoriteBean> getFavoriteList(String roomId, boolean forceUpdate, SortType sortType) {
		if(TextUtils.isEmpty(roomId)) roomId = "PUBLIC_ROOM_ID";
		
		SharedPreferencesHelper ph = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
		if(sortType == null || sortType == SortType.Unknow) {
			// The per-room key is "<roomId>-103", which matches the favorite order map.
			sortType = SortType.valueOf((String) ph.get(String.format("%s-%d", roomId, 103), SortType.Normal.name()));
		}
		ph.put(String.format("%s-%d", roomId, 103), sortType.name());
		ArrayList<FavoriteBean> res = DataSet.getFavoriteList(roomId, forceUpdate);
		Utils.sortMainBeanList(res, sortType);
		return res;
	}
	
	
	public void pushMessage_add(final ArrayList<PushMsgBean> pMsgBeans) {
		if(pMsgBeans != null && !pMsgBeans.isEmpty()) {
			runLongTask( new Runnable() {
				@Override
				public void run() {
					// The database insert runs in the background, while the in-memory map below is
					// updated at once.
					DataBaseManager.getIstance().getTablePushMsg().insert(SdkConfig.hostmac, pMsgBeans);
				}
			});
			for(PushMsgBean pbeantmp : pMsgBeans) {
				// Keyed by push id, so a repeated id replaces the earlier message.
				DataSet.pushMsgBeans.put(pbeantmp.getPushId(), pbeantmp);
			}
			if(sdkCallback != null)
				sdkCallback.pushMessageUpdated(null);
		}
	}

	public void device_cmd_exe(String deviceId, String cmd, byte[] data) {
		if(isDemoMode()) return;
		if(!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(cmd) && data != null) {
			// Use is counted before the service check, so it is counted even when nothing is sent.
			modifyUseData(deviceId, 1);
			if(mService != null) {
				try {
					byte[] datats = CommandManager.getIstance().getDeviceAction().device_exe(deviceId, cmd, data);
					mService.sendData(datats);
					// The pending timeout is removed before a new one is armed, so each device has
					// at most one.
					removeDeviceRespTimeoutTrigger(deviceId);
					triggerDeviceRespTimeout(deviceId);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void device_cmd_exe(String deviceId, Cmd cmd) {
		if(!TextUtils.isEmpty(deviceId) && cmd != null) {
			// In demo mode nothing is sent; only the local status changes and is reported.
			if(isDemoMode) {
				// in demo mode the status is only changed locally
				DeviceBean device = getDevice(deviceId, false);
				if(device != null) {
					device.setDeviceStatus(StatusUtils.getDeviceStatusByCmd(device, cmd));
					if(sdkCallback != null)
						sdkCallback.deviceUpdated(device, true);
				}
			} else {
				modifyUseData(deviceId, 1);
				if(mService != null) {
					String cmdStr = cmd.getCmd();
					int cmdNo = cmd.getCmdNo();
					byte[] data = cmd.getData();
					try {
						if(mService != null) {
							// A null command string selects the numeric command.
							byte[] datats = cmdStr == null
									? CommandManager.getIstance().getDeviceAction().device_exe(deviceId, cmdNo, data)
									: CommandManager.getIstance().getDeviceAction().device_exe(deviceId, cmdStr, data);
							mService.sendData(datats);
							removeDeviceRespTimeoutTrigger(deviceId);
							triggerDeviceRespTimeout(deviceId);
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public void device_cmd_exe(DeviceBean bean, Cmd cmd) {
		if(isDemoMode()) return;
		// Both the instance service and ShService.instance are required. Otherwise the command is
		// dropped.
		if(bean != null && cmd != null && mService != null && ShService.instance != null) {
			// these device types are controlled through the media path
			switch (bean.getType().ordinal()) {
				case 24:
				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
				case 30:
				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
				case 36:
				case 37:
				case 38:
				case 39:
				case 40:
				case 41:
				case 42:
					device_media_exe(bean, cmd);
					break;
				default:
					device_cmd_exe(bean.getObjItemId(), cmd);
					break;
			}
		}
	}

	public void device_cmd_exe(String deviceId, byte[] cmd) {
		if(TextUtils.isEmpty(deviceId)) return;
		device_cmd_exe(deviceId, cmd, null);
	}

	/**
	 * Unlike the String command overloads, this path does not check demo mode.
	 */
	public void device_cmd_exe(String deviceId, byte[] cmd, byte[] data) {
		if(TextUtils.isEmpty(deviceId)) return;
		modifyUseData(deviceId, 1);
		if(mService != null) {
			try {
				byte[] datats = CommandManager.getIstance().getDeviceAction().device_exe(deviceId, cmd, data);
				mService.sendData(datats);
				removeDeviceRespTimeoutTrigger(deviceId);
				triggerDeviceRespTimeout(deviceId);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	// counts started activities; when none is left, message 2 is sent after a delay
	private class SdkActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
		@Override
		public void onActivityStarted(Activity activity) {
			if(handler != null) {
				// A start within the delay cancels the pending message 2.
				handler.removeMessages(2);
			}
			activityCounter++;
		}

		@Override
		public void onActivityStopped(Activity activity) {
			activityCounter--;
			if(activityCounter == 0) {
				if(handler != null && isActive()) {
					// The 300000 ms delay is 5 minutes after the last activity stops. Nothing is
					// queued when inactive.
					handler.sendEmptyMessageDelayed(2, 300000L);
				}
			}
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle bundle) {}

		@Override
		public void onActivityDestroyed(Activity activity) {}

		@Override
		public void onActivityPaused(Activity activity) {}

		@Override
		public void onActivityResumed(Activity activity) {}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
	}
}
