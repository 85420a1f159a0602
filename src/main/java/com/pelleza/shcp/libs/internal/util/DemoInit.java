/*
 * Fills the shared static collections in DataSet with a fixed set of floors, rooms, devices,
 * scenes, sequences, timers and security entries built in code rather than loaded from anywhere.
 * initDemoData is the entry point: it sets the VersionUtil flags, empties DataSet, runs the
 * per-kind loaders in a fixed order, and then indexes rooms, devices, scenes and sequences by
 * object id into DataSet's maps. The objects refer to one another only by id strings: rooms name a
 * floor, devices name a room, room scenes name a room, and timers name a scene.
 * initGroupDeviceDemoData and initFavoriteData are separate calls that read or extend what the
 * loaders left in DataSet.
 */
package com.pelleza.shcp.libs.internal.util;

import android.content.Context;
import android.text.TextUtils;

import com.pelleza.shcp.libs.R;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SequenceBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.util.VersionUtil;

import java.util.ArrayList;

/**
 * Static-only holder; all state it touches lives in DataSet and VersionUtil, so every call changes
 * process-wide data that other screens read.
 */
public class DemoInit {
	
	/**
	 * Rebuilds the whole data set in one pass, and the order of steps matters. Rooms are loaded
	 * before scenes because initSceneDemoData creates two scenes per room it finds. The id maps
	 * are filled last, after every list is complete, because they are built by walking those
	 * lists. A Context is needed only to resolve string resources, so the names follow the device
	 * locale.
	 */
	public static void initDemoData(Context context){
		// Sets the three static version flags to true before anything else; nothing in this class
		// resets them, so they stay true after this call returns.
		VersionUtil.isMoreThanVersion116=true;
		VersionUtil.isMoreThanVersion100=true;
		VersionUtil.isMoreThanVersion225 = true;
		
		// Empties DataSet before any loader runs. Each loader also clears its own list, so the
		// loaders can be called one at a time, but this call covers collections the loaders do not
		// clear themselves, such as the maps filled below.
		DataSet.clearAllList();
		// The fixed load order: floors, rooms, devices, scenes (which also appends sequences),
		// timers, then security entries.
		initFloorDemoData(context);
		initRoomDemoData(context);
		initDeviceDemoData(context);
		initSceneDemoData(context);
		initTimerDemoData(context);
		initAutoTriggerDemoData(context);
		// Indexes rooms by object id. TextUtils.isEmpty is true for both null and "", so a null
		// bean or a bean without an id is left out of the map but stays in the list. With the
		// seven rooms from initRoomDemoData, roomMap gets seven keys, for example "room_kitch".
		for(RoomBean roomBean : DataSet.roomlist){
			if(roomBean==null||TextUtils.isEmpty(roomBean.getObjItemId())){
				continue;
			}
			DataSet.roomMap.put(roomBean.getObjItemId(), roomBean);
		}
		
		// Same indexing for devices. It runs over deviceList as it stands after
		// initDeviceDemoData, so group devices appended later by initGroupDeviceDemoData do not
		// reach deviceMap through this loop.
		for(DeviceBean deviceBean : DataSet.deviceList){
			if(deviceBean==null||TextUtils.isEmpty(deviceBean.getObjItemId())){
				continue;
			}
			DataSet.deviceMap.put(deviceBean.getObjItemId(), deviceBean);
		}
		// Indexes scenes, including the per-room scenes whose ids have the form
		// "scene2-room_master".
		for(SceneBean sceneBean : DataSet.sceneList){
			if(sceneBean==null||TextUtils.isEmpty(sceneBean.getObjItemId())){
				continue;
			}
			DataSet.sceneMap.put(sceneBean.getObjItemId(), sceneBean);
		}
		// Indexes sequences, which initSceneDemoData appended to sequenceList rather than a loader
		// of their own.
		for(SequenceBean sequenceBean : DataSet.sequenceList){
			if(sequenceBean==null||TextUtils.isEmpty(sequenceBean.getObjItemId())){
				continue;
			}
			DataSet.sequenceMap.put(sequenceBean.getObjItemId(), sequenceBean);
		}
		
	}
	/**
	 * Replaces floorlist with three floors whose ids, "floor1" to "floor3", are the keys that
	 * rooms use in setFloorId.
	 */
	public static void initFloorDemoData(Context context){
		
		// Clearing first lets this method be called again without piling up duplicate floors.
		DataSet.floorlist.clear();
		
		FloorBean floorBean1=new FloorBean();
		floorBean1.setObjItemId("floor1");
		// Names come from string resources, so they change with the locale; setPic stores a
		// picture index that other code uses.
		floorBean1.setName(context.getResources().getString(R.string.floor1));
		floorBean1.setPic(2);
		DataSet.floorlist.add(floorBean1);
		
		FloorBean floorBean2=new FloorBean();
		floorBean2.setObjItemId("floor2");
		floorBean2.setName(context.getResources().getString(R.string.floor2));
		floorBean2.setPic(3);
		DataSet.floorlist.add(floorBean2);
		
		FloorBean floorBean3=new FloorBean();
		floorBean3.setObjItemId("floor3");
		floorBean3.setName(context.getResources().getString(R.string.floor3));
		floorBean3.setPic(1);
		DataSet.floorlist.add(floorBean3);
		
	}
	/**
	 * Replaces roomlist with seven rooms: four on floor1 and three on floor2. No room names
	 * floor3, so that floor has no rooms. Each room id is a key that devices use in setRoom and
	 * that initSceneDemoData uses to build per-room scene ids.
	 */
	public static void initRoomDemoData(Context context){
		
		DataSet.roomlist.clear();
		
		
		RoomBean roomBean1=new RoomBean();
		// The floor link is only this string. It must match a FloorBean object id exactly, as
		// "floor1" does here.
		roomBean1.setFloorId("floor1");
		roomBean1.setObjItemId("room_master");
		roomBean1.setName(context.getResources().getString(R.string.bedroom));
		roomBean1.setPic(5);
		DataSet.roomlist.add(roomBean1);
		
		RoomBean roomBean2=new RoomBean();
		roomBean2.setFloorId("floor1");
		roomBean2.setObjItemId("room_bath");
		roomBean2.setName(context.getResources().getString(R.string.bathroom));
		roomBean2.setPic(6);
		DataSet.roomlist.add(roomBean2);
		
		RoomBean roomBean3=new RoomBean();
		roomBean3.setFloorId("floor1");
		roomBean3.setObjItemId("room_child");
		roomBean3.setName(context.getResources().getString(R.string.children_room));
		roomBean3.setPic(7);
		DataSet.roomlist.add(roomBean3);
		
		
		// The variable numbers (roomBean10, roomBean8 and so on) do not follow the order of
		// insertion. List order is the order of the add calls, which puts the kitchen fourth.
		RoomBean roomBean10=new RoomBean();
		roomBean10.setFloorId("floor1");
		roomBean10.setObjItemId("room_kitch");
		roomBean10.setName(context.getResources().getString(R.string.kitchen));
		roomBean10.setPic(1);
		DataSet.roomlist.add(roomBean10);
		
		
		RoomBean roomBean8=new RoomBean();
		roomBean8.setFloorId("floor2");
		roomBean8.setObjItemId("room_study");
		roomBean8.setName(context.getResources().getString(R.string.study));
		roomBean8.setPic(6);
		DataSet.roomlist.add(roomBean8);
		
		
		RoomBean roomBean9=new RoomBean();
		roomBean9.setFloorId("floor2");
		roomBean9.setObjItemId("room_store");
		roomBean9.setName(context.getResources().getString(R.string.storage_room));
		roomBean9.setPic(3);
		DataSet.roomlist.add(roomBean9);
		
		
		RoomBean roomBean7=new RoomBean();
		roomBean7.setFloorId("floor2");
		roomBean7.setObjItemId("room_living");
		roomBean7.setName(context.getResources().getString(R.string.living_room));
		roomBean7.setPic(3);
		DataSet.roomlist.add(roomBean7);
		
		
	}
	/**
	 * Replaces deviceList with the fixed device set, grouped by room. A device is placed only by
	 * the id passed to setRoom, not by the prefix of its own object id. Optional fields such as
	 * status, paralData, channelSum, version and netway MAC are set only on the devices that need
	 * them and keep the bean's defaults elsewhere.
	 */
	public static void initDeviceDemoData(Context context){
		
		// Clearing first keeps repeated calls from doubling the list. deviceMap is not cleared or
		// refilled here; initDemoData rebuilds it after all loaders have run.
		DataSet.deviceList.clear();
		
		
		// The first five devices use literal names instead of resources, so those names stay the
		// same in every locale. They are also the only ones here given a channel sum of 8.
		DeviceBean deviceBean56=new DeviceBean();
		deviceBean56.setObjItemId("dvc_tv_code");
		deviceBean56.setName("淋浴传感器");
		deviceBean56.setPic(2);
		deviceBean56.setChannelSum(8);
		deviceBean56.setDeviceType(DeviceType.SENSOR_SHOWER);
		// Placed in room_child by this call even though the block sits among the kitchen devices;
		// only setRoom decides the room.
		deviceBean56.setRoom("room_child");
		DataSet.deviceList.add(deviceBean56);
		
		DeviceBean deviceBean55=new DeviceBean();
		deviceBean55.setObjItemId("dvc_kitch_panel6");
		deviceBean55.setName("紫外线传感器(数字)");
		deviceBean55.setPic(2);
		deviceBean55.setChannelSum(8);
		deviceBean55.setDeviceType(DeviceType.SENSOR_ULTRAVIOLET_LIGHT_DIGITAL);
		deviceBean55.setRoom("room_kitch");
		DataSet.deviceList.add(deviceBean55);
		
		DeviceBean deviceBean52=new DeviceBean();
		deviceBean52.setObjItemId("dvc_kitch_devicegroup");
		deviceBean52.setName("如厕传感器");
		deviceBean52.setPic(2);
		deviceBean52.setChannelSum(8);
		deviceBean52.setDeviceType(DeviceType.SENSOR_GO_TO_TOILET);
		deviceBean52.setRoom("room_kitch");
		DataSet.deviceList.add(deviceBean52);
		
		DeviceBean deviceBean50=new DeviceBean();
		deviceBean50.setObjItemId("dvc_kitch_devicegroup");
		deviceBean50.setName("水浸传感器");
		deviceBean50.setPic(2);
		deviceBean50.setChannelSum(8);
		deviceBean50.setDeviceType(DeviceType.SENSOR_WATER_IMMERSE);
		deviceBean50.setRoom("room_kitch");
		DataSet.deviceList.add(deviceBean50);
		
		DeviceBean deviceBean46=new DeviceBean();
		deviceBean46.setObjItemId("dvc_kitch_panel7");
		deviceBean46.setName("KNX CT 灯带");
		deviceBean46.setPic(2);
		deviceBean46.setChannelSum(8);
		deviceBean46.setDeviceType(DeviceType.KNX_CT_LIGTH);
		deviceBean46.setRoom("room_kitch");
		DataSet.deviceList.add(deviceBean46);
		
		DeviceBean deviceBean13=new DeviceBean();
		deviceBean13.setObjItemId("dvc_kitch_outlet");
		// From here on, names come from resources. Several devices share one resource name, for
		// example the ceiling lights below, so a name does not pick out a single device.
		deviceBean13.setName(context.getResources().getString(R.string.dev_big_type_socket));
		deviceBean13.setPic(2);
		deviceBean13.setDeviceType(DeviceType.SOCKET);
		deviceBean13.setRoom("room_kitch");
		DataSet.deviceList.add(deviceBean13);
		
		
		DeviceBean deviceBean11=new DeviceBean();
		deviceBean11.setObjItemId("dvc_kitch_airquality");
		deviceBean11.setName(context.getResources().getString(R.string.dev_big_type_pm25));
		deviceBean11.setPic(2);
		deviceBean11.setDeviceType(DeviceType.SENSOR_PM2DOT5);
		deviceBean11.setRoom("room_kitch");
		// This is the only device in the set given a netway MAC, so code that reads that field
		// finds a value here and the bean default everywhere else.
		deviceBean11.setNetwayMac("netway11");
		DataSet.deviceList.add(deviceBean11);
		
		DeviceBean deviceBean10=new DeviceBean();
		deviceBean10.setObjItemId("dvc_kitch_door");
		deviceBean10.setName(context.getResources().getString(R.string.devicetype_sensor_door));
		deviceBean10.setPic(2);
		deviceBean10.setDeviceType(DeviceType.SENSOR_DOOR_CONTACT);
		deviceBean10.setRoom("room_kitch");
		DataSet.deviceList.add(deviceBean10);
		
		DeviceBean deviceBean6=new DeviceBean();
		deviceBean6.setObjItemId("dvc_kitch_smoke");
		deviceBean6.setName(context.getResources().getString(R.string.devicetype_sensor_smoke));
		deviceBean6.setPic(2);
		deviceBean6.setDeviceType(DeviceType.SENSOR_SMOKE);
		deviceBean6.setRoom("room_kitch");
		DataSet.deviceList.add(deviceBean6);
		
		DeviceBean deviceBean1=new DeviceBean();
		deviceBean1.setObjItemId("dvc_kitch_human");
		deviceBean1.setName(context.getResources().getString(R.string.devicetype_sensor_human));
		deviceBean1.setPic(2);
		deviceBean1.setDeviceType(DeviceType.SENSOR_HUMAN_BODY);
		deviceBean1.setRoom("room_kitch");
		DataSet.deviceList.add(deviceBean1);
		
		
		DeviceBean deviceBean3=new DeviceBean();
		deviceBean3.setObjItemId("dvc_kitch_tv");
		deviceBean3.setName(context.getResources().getString(R.string.tv));
		deviceBean3.setPic(3);
		deviceBean3.setDeviceType(DeviceType.TV);
		deviceBean3.setRoom("room_kitch");
		DataSet.deviceList.add(deviceBean3);
		
		
		
		DeviceBean deviceBean4=new DeviceBean();
		deviceBean4.setObjItemId("dvc_kitch_light");
		deviceBean4.setName(context.getResources().getString(R.string.dome_light));
		deviceBean4.setPic(6);
		// Status and paralData are set together on the dimmable lights. paralData here is a single
		// byte; the value is stored as given and read by other code.
		deviceBean4.setStatus(1);
		deviceBean4.setParalData(new byte[]{0x0a});
		deviceBean4.setDeviceType(DeviceType.LIGHT_TUNING);
		deviceBean4.setRoom("room_kitch");
		DataSet.deviceList.add(deviceBean4);
		
		DeviceBean deviceBean45=new DeviceBean();
		deviceBean45.setObjItemId("dvc_kitch_light1");
		deviceBean45.setName(context.getResources().getString(R.string.dome_light));
		deviceBean45.setPic(6);
		deviceBean45.setStatus(1);
		deviceBean45.setParalData(new byte[]{0x0a});
		// Same id pattern and fields as the light above, but a different DeviceType, so code that
		// branches on type treats the two differently.
		deviceBean45.setDeviceType(DeviceType.LIGHT_CT);
		deviceBean45.setRoom("room_kitch");
		DataSet.deviceList.add(deviceBean45);
		
		

		
		
		/***********************储藏室*********************************/
		
		
		DeviceBean deviceBean106=new DeviceBean();
		// This id starts with "dvd_", unlike the "dvc_" ids elsewhere. Ids are compared as whole
		// strings, so any lookup must use it exactly as written.
		deviceBean106.setObjItemId("dvd_store_light");
		deviceBean106.setName(context.getResources().getString(R.string.dome_light));
		deviceBean106.setPic(2);
		deviceBean106.setDeviceType(DeviceType.LIGHT_TUNING);
		deviceBean106.setStatus(0);
		deviceBean106.setParalData(new byte[]{0x00});
		// The only device placed in room_store.
		deviceBean106.setRoom("room_store");
		DataSet.deviceList.add(deviceBean106);
		
		
		/*************************客厅******************************************/
		
		DeviceBean deviceBean21=new DeviceBean();
		deviceBean21.setObjItemId("dvc_living_heat");
		deviceBean21.setName(context.getResources().getString(R.string.devicetype_floor_heating));
		deviceBean21.setPic(2);
		deviceBean21.setDeviceType(DeviceType.FLOOR_HEATING);
		deviceBean21.setRoom("room_living");
		DataSet.deviceList.add(deviceBean21);
		

		DeviceBean deviceBean36=new DeviceBean();
		deviceBean36.setObjItemId("dvc_living_pro");
		deviceBean36.setName(context.getResources().getString(R.string.devicetype_projector));
		deviceBean36.setPic(2);
		deviceBean36.setDeviceType(DeviceType.PROJECTOR);
		deviceBean36.setRoom("room_living");
		DataSet.deviceList.add(deviceBean36);
		
		
		DeviceBean deviceBean40=new DeviceBean();
		deviceBean40.setObjItemId("dvc_living_airlearn");
		// The learning and code-matching air conditioners share one resource name and differ only
		// by DeviceType and id.
		deviceBean40.setName(context.getResources().getString(R.string.dev_big_type_aircon));
		deviceBean40.setPic(2);
		deviceBean40.setDeviceType(DeviceType.AIRCONDITIONER_LEARN);
		deviceBean40.setRoom("room_living");
		DataSet.deviceList.add(deviceBean40);
		
		
		DeviceBean deviceBean38=new DeviceBean();
		deviceBean38.setObjItemId("dvc_living_aircode");
		deviceBean38.setName(context.getResources().getString(R.string.dev_big_type_aircon));
		deviceBean38.setPic(2);
		deviceBean38.setDeviceType(DeviceType.AIRCONDITIONER_MATCHCODE);
		deviceBean38.setRoom("room_living");
		DataSet.deviceList.add(deviceBean38);
		
		DeviceBean deviceBean39=new DeviceBean();
		deviceBean39.setObjItemId("dvc_living_tv");
		deviceBean39.setName(context.getResources().getString(R.string.tv));
		deviceBean39.setPic(2);
		deviceBean39.setDeviceType(DeviceType.TV);
		deviceBean39.setRoom("room_living");
		DataSet.deviceList.add(deviceBean39);
		
		DeviceBean deviceBean35=new DeviceBean();
		deviceBean35.setObjItemId("dvc_living_curtain5");
		deviceBean35.setName(context.getResources().getString(R.string.curtain_venetian));
		deviceBean35.setPic(2);
		// Curtains and blinds get a status and a one-byte paralData. The order of setStatus and
		// setPic calls differs between blocks, but each setter sets its own field, so the order
		// does not change the result.
		deviceBean35.setStatus(17);
		deviceBean35.setParalData(new byte[]{0x0C});
		deviceBean35.setDeviceType(DeviceType.ELECTRIC_BLIND_ELECTRIC_X);
		deviceBean35.setRoom("room_living");
		DataSet.deviceList.add(deviceBean35);
		
		DeviceBean deviceBean49=new DeviceBean();
		deviceBean49.setObjItemId("dvc_living_curtain4");
		deviceBean49.setName(context.getResources().getString(R.string.curtain_juan));
		deviceBean49.setStatus(16);
		deviceBean49.setPic(2);
		deviceBean49.setParalData(new byte[]{0x23});
		deviceBean49.setDeviceType(DeviceType.ELECTRIC_ROLLER_X);
		deviceBean49.setRoom("room_living");
		DataSet.deviceList.add(deviceBean49);
		
		
		DeviceBean deviceBean48=new DeviceBean();
		deviceBean48.setObjItemId("dvc_living_curtain3");
		deviceBean48.setName(context.getResources().getString(R.string.curtain_window));
		deviceBean48.setPic(2);
		deviceBean48.setParalData(new byte[]{0x19});
		deviceBean48.setStatus(17);
		deviceBean48.setDeviceType(DeviceType.ELECTRIC_WINDOW_OPENER);
		deviceBean48.setRoom("room_living");
		DataSet.deviceList.add(deviceBean48);
		
		DeviceBean deviceBean33=new DeviceBean();
		deviceBean33.setObjItemId("dvc_living_curtain2");
		deviceBean33.setName(context.getResources().getString(R.string.curtain_shachuang));
		deviceBean33.setPic(2);
		deviceBean33.setStatus(16);
		deviceBean33.setParalData(new byte[]{0x0a});
		deviceBean33.setDeviceType(DeviceType.ELECTRIC_CURTAIN_WINDOW);
		deviceBean33.setRoom("room_living");
		DataSet.deviceList.add(deviceBean33);
		
		DeviceBean deviceBean34=new DeviceBean();
		deviceBean34.setObjItemId("dvc_living_curtain1");
		deviceBean34.setName(context.getResources().getString(R.string.curtain));
		deviceBean34.setPic(2);
		deviceBean34.setStatus(16);
		deviceBean34.setParalData(new byte[]{0x0f});
		deviceBean34.setDeviceType(DeviceType.ELECTRIC_ROLLER);
		deviceBean34.setRoom("room_living");
		DataSet.deviceList.add(deviceBean34);
		
		DeviceBean deviceBean32=new DeviceBean();
		deviceBean32.setObjItemId("dvc_living_light6");
		deviceBean32.setName(context.getResources().getString(R.string.light_fluore));
		deviceBean32.setPic(2);
		deviceBean32.setDeviceType(DeviceType.LIGHT_BRICH_TUNING);
		deviceBean32.setStatus(1);
		deviceBean32.setParalData(new byte[]{0x1e});
		deviceBean32.setRoom("room_living");
		DataSet.deviceList.add(deviceBean32);
		
		
		DeviceBean deviceBean41=new DeviceBean();
		deviceBean41.setObjItemId("dvc_living_light7");
		deviceBean41.setName(context.getResources().getString(R.string.light_fluore));
		deviceBean41.setPic(2);
		deviceBean41.setDeviceType(DeviceType.LIGHT_COLORW_TUNING);
		deviceBean41.setStatus(1);
		deviceBean41.setParalData(new byte[]{0x1e});
		deviceBean41.setRoom("room_living");
		DataSet.deviceList.add(deviceBean41);
		
		
		
		DeviceBean deviceBean101=new DeviceBean();
		// The id says kitch but setRoom puts this device, and the next one, in room_living.
		deviceBean101.setObjItemId("dvc_kitch_dvd");
		deviceBean101.setName(context.getResources().getString(R.string.devicetype_dvd));
		deviceBean101.setPic(2);
		deviceBean101.setDeviceType(DeviceType.DVD);
		deviceBean101.setRoom("room_living");
		DataSet.deviceList.add(deviceBean101);
		
		DeviceBean deviceBean100=new DeviceBean();
		deviceBean100.setObjItemId("dvc_kitch_av");
		deviceBean100.setName(context.getResources().getString(R.string.devicetype_sound));
		deviceBean100.setPic(2);
		deviceBean100.setDeviceType(DeviceType.AV);
		deviceBean100.setRoom("room_living");
		DataSet.deviceList.add(deviceBean100);
		
		DeviceBean deviceBean14=new DeviceBean();
		deviceBean14.setObjItemId("dvc_living_matrix");
		deviceBean14.setName(context.getResources().getString(R.string.devicetype_matrix));
		deviceBean14.setPic(2);
		deviceBean14.setRoom("room_living");
		// Here setRoom is called before setDeviceType; as separate setters, their order has no
		// effect.
		deviceBean14.setDeviceType(DeviceType.HOMETHEATER_MATRIX);
		DataSet.deviceList.add(deviceBean14);
		
		
		
		DeviceBean deviceBean15=new DeviceBean();
		deviceBean15.setObjItemId("dvc_living_radio");
		deviceBean15.setName(context.getResources().getString(R.string.devicetype_radio));
		deviceBean15.setPic(2);
		deviceBean15.setRoom("room_living");
		deviceBean15.setDeviceType(DeviceType.HOMETHEATER_RADIO);
		DataSet.deviceList.add(deviceBean15);
		
		
		DeviceBean deviceBean5=new DeviceBean();
		deviceBean5.setObjItemId("dvc_living_light3");
		deviceBean5.setName(context.getResources().getString(R.string.light_adjust));
		deviceBean5.setPic(2);
		deviceBean5.setStatus(1);
		deviceBean5.setParalData(new byte[]{0x41});
		deviceBean5.setDeviceType(DeviceType.LIGHT_TUNING);
		deviceBean5.setRoom("room_living");
		DataSet.deviceList.add(deviceBean5);
		
		DeviceBean deviceBean30=new DeviceBean();
		deviceBean30.setObjItemId("dvc_living_light2");
		deviceBean30.setName(context.getResources().getString(R.string.color_light));
		deviceBean30.setPic(2);
		deviceBean30.setDeviceType(DeviceType.LIGHT_COLOR_TUNING);
		deviceBean30.setRoom("room_living");
		DataSet.deviceList.add(deviceBean30);
		
		DeviceBean deviceBean29=new DeviceBean();
		// The id prefix says bath, but setRoom places this background music device in room_living.
		deviceBean29.setObjItemId("dvc_bath_music");
		deviceBean29.setName(context.getResources().getString(R.string.background_music));
		deviceBean29.setPic(2);
		deviceBean29.setDeviceType(DeviceType.PELLEZA_BACKGROUND_MUSIC);
		deviceBean29.setRoom("room_living");
		DataSet.deviceList.add(deviceBean29);
		
		
		DeviceBean deviceBean31=new DeviceBean();
		deviceBean31.setObjItemId("dvc_living_light1");
		deviceBean31.setName(context.getResources().getString(R.string.living_room_light));
		deviceBean31.setPic(2);
		// The plain light gets no status or paralData, so it keeps the DeviceBean defaults.
		deviceBean31.setDeviceType(DeviceType.LIGHT_COMM);
		deviceBean31.setRoom("room_living");
		DataSet.deviceList.add(deviceBean31);
		
		
		
		/****************************书房*******************************/
		
		DeviceBean deviceBean110=new DeviceBean();
		deviceBean110.setObjItemId("dvc_study_hometheatertrans");
		deviceBean110.setName(context.getResources().getString(R.string.devicetype_hometheater));
		deviceBean110.setPic(3);
		// The study devices above the light use status values from the same 16 to 17 range as the
		// curtains; nothing here reads them back.
		deviceBean110.setStatus(16);
		deviceBean110.setDeviceType(DeviceType.HOMETHEATER_TRANSFER);
		deviceBean110.setRoom("room_study");
		DataSet.deviceList.add(deviceBean110);
		
		
		DeviceBean deviceBean109=new DeviceBean();
		deviceBean109.setObjItemId("dvc_study_drycontact");
		deviceBean109.setName(context.getResources().getString(R.string.devicetype_drycontact));
		deviceBean109.setPic(3);
		deviceBean109.setStatus(16);
		deviceBean109.setDeviceType(DeviceType.DRY_CONTACT);
		deviceBean109.setRoom("room_study");
		DataSet.deviceList.add(deviceBean109);
		
		
		DeviceBean deviceBean87=new DeviceBean();
		deviceBean87.setObjItemId("dvc_study_tvhai");
		deviceBean87.setName(context.getResources().getString(R.string.hmd_tv));
		deviceBean87.setPic(2);
		deviceBean87.setDeviceType(DeviceType.TV_HAIMEIDI);
		deviceBean87.setRoom("room_study");
		DataSet.deviceList.add(deviceBean87);
		
		
		
		// The suffixes in names such as deviceBean50_1 and deviceBean53_3 only keep these local
		// names apart from earlier ones; they have no link to other devices.
		DeviceBean deviceBean50_1=new DeviceBean();
		deviceBean50_1.setObjItemId("dvc_study_vediosconf");
		deviceBean50_1.setName(context.getResources().getString(R.string.devicetype_projector));
		deviceBean50_1.setPic(3);
		deviceBean50_1.setStatus(17);
		deviceBean50_1.setDeviceType(DeviceType.PROJECTOR_CODE);
		deviceBean50_1.setRoom("room_study");
		DataSet.deviceList.add(deviceBean50_1);
		
		
		
		DeviceBean deviceBean53_3=new DeviceBean();
		deviceBean53_3.setObjItemId("dvc_study_lock");
		// The name comes from a resource that other code supplies; DeviceType alone says which
		// lock handling applies.
		deviceBean53_3.setName(context.getResources().getString(R.string.yale_lock));
		deviceBean53_3.setPic(3);
		deviceBean53_3.setStatus(17);
		deviceBean53_3.setDeviceType(DeviceType.LOCK_YELU);
		deviceBean53_3.setRoom("room_study");
		DataSet.deviceList.add(deviceBean53_3);
		
		
		DeviceBean deviceBean28=new DeviceBean();
		deviceBean28.setObjItemId("dvc_study_light1");
		deviceBean28.setName(context.getResources().getString(R.string.light_adjust));
		deviceBean28.setPic(2);
		deviceBean28.setDeviceType(DeviceType.LIGHT_TUNING);
		deviceBean28.setStatus(1);
		deviceBean28.setParalData(new byte[]{0x23});
		deviceBean28.setRoom("room_study");
		DataSet.deviceList.add(deviceBean28);
		
		
		
		
		/********************************儿童房***********************************************************************/
		
		
		DeviceBean deviceBean98=new DeviceBean();
		deviceBean98.setObjItemId("dvc_child_dvd");
		deviceBean98.setName(context.getResources().getString(R.string.devicetype_dvd));
		deviceBean98.setPic(3);
		deviceBean98.setDeviceType(DeviceType.DVD);
		deviceBean98.setRoom("room_child");
		DataSet.deviceList.add(deviceBean98);
		
		DeviceBean deviceBean99=new DeviceBean();
		deviceBean99.setObjItemId("dvc_child_tv");
		deviceBean99.setName(context.getResources().getString(R.string.tv));
		deviceBean99.setPic(3);
		deviceBean99.setDeviceType(DeviceType.TV);
		deviceBean99.setRoom("room_child");
		DataSet.deviceList.add(deviceBean99);
		
		DeviceBean deviceBean97=new DeviceBean();
		deviceBean97.setObjItemId("dvc_child_matrix");
		deviceBean97.setName(context.getResources().getString(R.string.devicetype_matrix));
		// The child-room devices from here on use picture indexes 4 and 2 instead of the 3 used
		// above.
		deviceBean97.setPic(4);
		deviceBean97.setDeviceType(DeviceType.HOMETHEATER_MATRIX);
		deviceBean97.setRoom("room_child");
		DataSet.deviceList.add(deviceBean97);
		
		
		DeviceBean deviceBean96=new DeviceBean();
		deviceBean96.setObjItemId("dvc_child_radio");
		deviceBean96.setName(context.getResources().getString(R.string.devicetype_radio));
		deviceBean96.setPic(4);
		deviceBean96.setDeviceType(DeviceType.HOMETHEATER_RADIO);
		deviceBean96.setRoom("room_child");
		DataSet.deviceList.add(deviceBean96);
		
		DeviceBean deviceBean94=new DeviceBean();
		deviceBean94.setObjItemId("dvc_child_pro");
		deviceBean94.setName(context.getResources().getString(R.string.devicetype_projector));
		deviceBean94.setPic(4);
		deviceBean94.setDeviceType(DeviceType.PROJECTOR);
		deviceBean94.setRoom("room_child");
		DataSet.deviceList.add(deviceBean94);
		
		
		DeviceBean deviceBean91=new DeviceBean();
		deviceBean91.setObjItemId("dvc_child_home_thr");
		deviceBean91.setName(context.getResources().getString(R.string.devicetype_hometheater));
		deviceBean91.setPic(4);
		deviceBean91.setDeviceType(DeviceType.HOMETHEATER_TRANSFER);
		deviceBean91.setRoom("room_child");
		DataSet.deviceList.add(deviceBean91);
		
		DeviceBean deviceBean84=new DeviceBean();
		deviceBean84.setObjItemId("dvc_child_socket");
		deviceBean84.setName(context.getResources().getString(R.string.devicetype_outlet));
		deviceBean84.setPic(2);
		deviceBean84.setStatus(17);
		deviceBean84.setDeviceType(DeviceType.SOCKET);
		deviceBean84.setRoom("room_child");
		DataSet.deviceList.add(deviceBean84);
		
		
		DeviceBean deviceBean83=new DeviceBean();
		deviceBean83.setObjItemId("dvc_child_freshair");
		deviceBean83.setName(context.getResources().getString(R.string.new_wind));
		deviceBean83.setPic(2);
		deviceBean83.setStatus(17);
		deviceBean83.setDeviceType(DeviceType.FRESH_AIR_SYSTEM);
		deviceBean83.setRoom("room_child");
		DataSet.deviceList.add(deviceBean83);
		
		DeviceBean deviceBean82=new DeviceBean();
		deviceBean82.setObjItemId("dvc_child_curtain3");
		deviceBean82.setName(context.getResources().getString(R.string.temp_control));
		deviceBean82.setPic(2);
		deviceBean82.setStatus(16);
		deviceBean82.setDeviceType(DeviceType.TEMP_CONTROLLER);
		// new byte[4] gives four zero bytes, so this temperature controller starts with a
		// four-byte paralData rather than the one-byte arrays most other devices use.
		deviceBean82.setParalData(new byte[4]);
		deviceBean82.setRoom("room_child");
		DataSet.deviceList.add(deviceBean82);

		/*****************************浴室**********************************************************************/
		DeviceBean deviceBean76=new DeviceBean();
		// The only device placed in room_bath.
		deviceBean76.setObjItemId("dvc_bath_light");
		deviceBean76.setName(context.getResources().getString(R.string.bathroom_light));
		deviceBean76.setPic(2);
		deviceBean76.setDeviceType(DeviceType.LIGHT_TUNING);
		deviceBean76.setStatus(1);
		deviceBean76.setParalData(new byte[]{0x3C});
		deviceBean76.setRoom("room_bath");
		DataSet.deviceList.add(deviceBean76);
		
		
		/***********************************卧室***********************************************************/
		
		DeviceBean deviceBean68=new DeviceBean();
		deviceBean68.setObjItemId("dvc_master_curtian6");
		deviceBean68.setName(context.getResources().getString(R.string.curtain_venetian));
		deviceBean68.setPic(2);
		deviceBean68.setStatus(18);
		// The mechanical venetian blinds carry a two-byte paralData, unlike the single byte set on
		// the other curtain types.
		deviceBean68.setParalData(new byte[]{0x0F,0x3C});
		deviceBean68.setDeviceType(DeviceType.ELECTRIC_BLIND_MECH_X);
		deviceBean68.setRoom("room_master");
		DataSet.deviceList.add(deviceBean68);
		
		
		DeviceBean deviceBean66=new DeviceBean();
		deviceBean66.setObjItemId("dvc_master_curtian4");
		deviceBean66.setName(context.getResources().getString(R.string.curtain_kh));
		deviceBean66.setPic(2);
		deviceBean66.setStatus(18);
		deviceBean66.setParalData(new byte[]{0x1e});
		deviceBean66.setDeviceType(DeviceType.ELECTRIC_CURTAIN_X);
		deviceBean66.setRoom("room_master");
		DataSet.deviceList.add(deviceBean66);
		
		
		DeviceBean deviceBean72=new DeviceBean();
		deviceBean72.setObjItemId("dvc_master_curtian9");
		deviceBean72.setName(context.getResources().getString(R.string.curtain_vertical));
		deviceBean72.setPic(2);
		deviceBean72.setStatus(17);
		// The vertical blind also carries two bytes, with a first byte different from the venetian
		// blinds.
		deviceBean72.setParalData(new byte[]{0x24,0x3C});
		deviceBean72.setDeviceType(DeviceType.ELECTRIC_VERTICAL_BLIND_X);
		deviceBean72.setRoom("room_master");
		DataSet.deviceList.add(deviceBean72);
		
		DeviceBean deviceBean61=new DeviceBean();
		deviceBean61.setObjItemId("dvc_master_curtian8");
		deviceBean61.setName(context.getResources().getString(R.string.curtain_window));
		deviceBean61.setPic(2);
		deviceBean61.setStatus(17);
		deviceBean61.setParalData(new byte[]{0x41});
		deviceBean61.setDeviceType(DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X);
		deviceBean61.setRoom("room_master");
		DataSet.deviceList.add(deviceBean61);
		
		DeviceBean deviceBean60=new DeviceBean();
		deviceBean60.setObjItemId("dvc_master_curtian7");
		deviceBean60.setName(context.getResources().getString(R.string.curtain_window));
		deviceBean60.setPic(2);
		deviceBean60.setStatus(17);
		// No paralData is set here, so this window opener keeps whatever default DeviceBean gives,
		// unlike the opener just above.
		deviceBean60.setDeviceType(DeviceType.ELECTRIC_WINDOW_OPENER);
		deviceBean60.setRoom("room_master");
		DataSet.deviceList.add(deviceBean60);
		
		DeviceBean deviceBean53=new DeviceBean();
		deviceBean53.setObjItemId("dvc_master_curtian2");
		deviceBean53.setName(context.getResources().getString(R.string.curtain_juan));
		deviceBean53.setPic(2);
		deviceBean53.setStatus(17);
		deviceBean53.setParalData(new byte[]{0x32});
		deviceBean53.setDeviceType(DeviceType.ELECTRIC_ROLLER_X);
		deviceBean53.setRoom("room_master");
		DataSet.deviceList.add(deviceBean53);
		
	
		DeviceBean deviceBean67=new DeviceBean();
		deviceBean67.setObjItemId("dvc_master_curtian5");
		deviceBean67.setName(context.getResources().getString(R.string.curtain_venetian));
		deviceBean67.setPic(2);
		deviceBean67.setStatus(18);
		deviceBean67.setParalData(new byte[]{0x0F,0x3C});
		deviceBean67.setDeviceType(DeviceType.ELECTRIC_BLIND_MECH_X);
		deviceBean67.setRoom("room_master");
		DataSet.deviceList.add(deviceBean67);
		
		DeviceBean deviceBean65=new DeviceBean();
		deviceBean65.setObjItemId("dvc_master_curtian4");
		deviceBean65.setName(context.getResources().getString(R.string.curtain_venetian));
		deviceBean65.setPic(2);
		deviceBean65.setStatus(18);
		deviceBean65.setParalData(new byte[]{0x0F,0x3C});
		deviceBean65.setDeviceType(DeviceType.ELECTRIC_BLIND_MECH_X);
		deviceBean65.setRoom("room_master");
		DataSet.deviceList.add(deviceBean65);
		
		DeviceBean deviceBean63=new DeviceBean();
		deviceBean63.setObjItemId("dvc_master_curtian10");
		deviceBean63.setName(context.getResources().getString(R.string.curtain_kh));
		deviceBean63.setPic(2);
		deviceBean63.setStatus(16);
		deviceBean63.setDeviceType(DeviceType.ELECTRIC_CURTAIN_WINDOW);
		deviceBean63.setRoom("room_master");
		DataSet.deviceList.add(deviceBean63);
		
		DeviceBean deviceBean54=new DeviceBean();
		deviceBean54.setObjItemId("dvc_master_curtian1");
		deviceBean54.setName(context.getResources().getString(R.string.curtain_juan));
		deviceBean54.setPic(2);
		deviceBean54.setStatus(17);
		deviceBean54.setDeviceType(DeviceType.ELECTRIC_ROLLER);
		deviceBean54.setRoom("room_master");
		DataSet.deviceList.add(deviceBean54);
		
		DeviceBean deviceBean62=new DeviceBean();
		deviceBean62.setObjItemId("dvc_master_light");
		deviceBean62.setName(context.getResources().getString(R.string.table_lamp));
		deviceBean62.setPic(2);
		deviceBean62.setStatus(1);
		deviceBean62.setParalData(new byte[]{0x3C});
		deviceBean62.setDeviceType(DeviceType.LIGHT_TUNING);
		deviceBean62.setRoom("room_master");
		DataSet.deviceList.add(deviceBean62);
		
		
		DeviceBean deviceBean111=new DeviceBean();
		deviceBean111.setObjItemId("dvc_master_emitter1");
		deviceBean111.setName(context.getResources().getString(R.string.devicetype_emitter_scene));
		deviceBean111.setPic(2);
		// The emitters set a channel count: 3 for the scene emitter and 5 for the light and
		// general emitters below. No status or paralData is set on them.
		deviceBean111.setChannelSum(3);
		deviceBean111.setDeviceType(DeviceType.EMITTER_SCENE);
		deviceBean111.setRoom("room_master");
		DataSet.deviceList.add(deviceBean111);
		
		
		DeviceBean deviceBean112=new DeviceBean();
		deviceBean112.setObjItemId("dvc_master_emitter2");
		deviceBean112.setName(context.getResources().getString(R.string.devicetype_emitter_light));
		deviceBean112.setPic(3);
		deviceBean112.setChannelSum(5);
		deviceBean112.setDeviceType(DeviceType.EMITTER_LIGHT);
		deviceBean112.setRoom("room_master");
		DataSet.deviceList.add(deviceBean112);
		
		
		DeviceBean deviceBean113=new DeviceBean();
		deviceBean113.setObjItemId("dvc_master_emitter3");
		deviceBean113.setName(context.getResources().getString(R.string.devicetype_emitter_normal));
		deviceBean113.setPic(3);
		deviceBean113.setChannelSum(5);
		deviceBean113.setDeviceType(DeviceType.EMITTER_GENERAL);
		deviceBean113.setRoom("room_master");
		DataSet.deviceList.add(deviceBean113);
		
		DeviceBean deviceBean114=new DeviceBean();
		deviceBean114.setObjItemId("dvc_master_waterheater_smith");
		// The two appliance entries at the end use literal names, a channel count of 4 and a
		// version of 0x23. They are the only devices given a version here.
		deviceBean114.setName("史密斯热水器");
		deviceBean114.setPic(3);
		deviceBean114.setChannelSum(4);
		deviceBean114.setDeviceType(DeviceType.WATER_HEATER_SMITH);
		deviceBean114.setRoom("room_master");
		deviceBean114.setVersion(0x23);
		DataSet.deviceList.add(deviceBean114);
		
		DeviceBean deviceBean115=new DeviceBean();
		deviceBean115.setObjItemId("dvc_master_waterpurify_smith");
		deviceBean115.setName("斯密斯净水器");
		deviceBean115.setPic(3);
		deviceBean115.setChannelSum(4);
		deviceBean115.setDeviceType(DeviceType.WATER_PURIFIER_SMITH);
		deviceBean115.setRoom("room_master");
		deviceBean115.setVersion(0x23);
		DataSet.deviceList.add(deviceBean115);
		
		
	}
	/**
	 * Replaces sceneList with a fixed set of whole-house scenes plus one go-home and one leaving
	 * scene for each room, then appends two sequences. Rooms must already be loaded, because the
	 * per-room scenes are built by walking the room list when this method runs.
	 */
	public static void initSceneDemoData(Context context){
		
		// Only sceneList is cleared. The sequences below are appended to whatever sequenceList
		// already holds, so within initDemoData they rely on the earlier clearAllList call.
		DataSet.sceneList.clear();
		
		
		
		
		SceneBean sceneBean1=new SceneBean();
		sceneBean1.setObjItemId("scene1");
		sceneBean1.setPic(3);
		sceneBean1.setName(context.getResources().getString(R.string.mode_reading));
		DataSet.sceneList.add(sceneBean1);
		
		// Builds two scenes per room and ties each to its room with setRoomId. With the seven demo
		// rooms this adds fourteen scenes after scene1, before the whole-house scenes below.
		for(RoomBean roomBean : DataSet.getRoomList()){
			SceneBean sceneBean4=new SceneBean();
			// The id joins the scene code and room id with a dash; for room_master this gives
			// "scene2-room_master". That keeps each per-room copy distinct from the plain "scene2"
			// added after the loop, so the ids stay unique when indexed.
			sceneBean4.setObjItemId(String.format("%s-%s", "scene2",roomBean.getObjItemId()));
			sceneBean4.setRoomId(roomBean.getObjItemId());
			sceneBean4.setPic(5);
			sceneBean4.setName(context.getResources().getString(R.string.mode_go_home));
			DataSet.sceneList.add(sceneBean4);
			
			SceneBean sceneBean5=new SceneBean();
			sceneBean5.setObjItemId(String.format("%s-%s", "scene3",roomBean.getObjItemId()));
			sceneBean5.setRoomId(roomBean.getObjItemId());
			sceneBean5.setPic(1);
			sceneBean5.setName(context.getResources().getString(R.string.mode_leaving));
			DataSet.sceneList.add(sceneBean5);
		}
		
		
		// This name can be reused because the loop variable of the same name went out of scope
		// when the loop ended. These scenes have no room id set, so they are not tied to a room,
		// unlike the per-room copies.
		SceneBean sceneBean4=new SceneBean();
		sceneBean4.setObjItemId("scene2");
		sceneBean4.setPic(5);
		sceneBean4.setName(context.getResources().getString(R.string.mode_go_home));
		DataSet.sceneList.add(sceneBean4);
		
		SceneBean sceneBean5=new SceneBean();
		sceneBean5.setObjItemId("scene3");
		sceneBean5.setPic(1);
		sceneBean5.setName(context.getResources().getString(R.string.mode_leaving));
		DataSet.sceneList.add(sceneBean5);
		
		
		SceneBean sceneBean7=new SceneBean();
		sceneBean7.setObjItemId("scene4");
		sceneBean7.setPic(2);
		sceneBean7.setName(context.getResources().getString(R.string.mode_dinning));
		DataSet.sceneList.add(sceneBean7);
		
		
		SceneBean sceneBean11=new SceneBean();
		sceneBean11.setObjItemId("scene5");
		sceneBean11.setPic(3);
		sceneBean11.setName(context.getResources().getString(R.string.mode_sleeping));
		DataSet.sceneList.add(sceneBean11);
		
		
		SceneBean sceneBean12=new SceneBean();
		sceneBean12.setObjItemId("scene6");
		sceneBean12.setPic(7);
		// "scene6" and "scene7" are the ids that timer2 and timer5 point to, so changing them
		// breaks those timer links.
		sceneBean12.setName(context.getResources().getString(R.string.all_light_close));
		DataSet.sceneList.add(sceneBean12);
		
		SceneBean sceneBean13=new SceneBean();
		sceneBean13.setObjItemId("scene7");
		sceneBean13.setPic(6);
		sceneBean13.setName(context.getResources().getString(R.string.all_light_open));
		DataSet.sceneList.add(sceneBean13);
		
	
		
		////////////////////序列///////////////////////////////////////////////////////////////
		

		SequenceBean sequenceBean1=new SequenceBean();
		// Sequences are kept in a list of their own but are loaded here. initDemoData indexes them
		// into sequenceMap after this method returns.
		sequenceBean1.setObjItemId("sequence1");
		sequenceBean1.setPic(3);
		sequenceBean1.setName(context.getResources().getString(R.string.go_home_eating));
		DataSet.sequenceList.add(sequenceBean1);
		
		SequenceBean sequenceBean2=new SequenceBean();
		sequenceBean2.setObjItemId("sequence2");
		sequenceBean2.setPic(2);
		sequenceBean2.setName(context.getResources().getString(R.string.go_home_sleep));
		DataSet.sequenceList.add(sequenceBean2);
		
	}
	/**
	 * Replaces timerList with five timers. Each one points to a scene by id through setSceneId and
	 * holds an hour, a minute, an on flag and a seven-entry repeat array. The scene ids it uses
	 * ("scene3" to "scene7") are the whole-house ids from initSceneDemoData, so the two loaders
	 * must keep them matched. Timers are not indexed into a map by initDemoData.
	 */
	public static void initTimerDemoData(Context context){
		
		DataSet.timerList.clear();
		
		
		
		TimerBean timerBean1=new TimerBean();
		timerBean1.setObjItemId("timer1");
		timerBean1.setName(context.getResources().getString(R.string.leave));
		timerBean1.setOn(true);
		// The repeat array has seven booleans, one per position; here positions 1, 2 and 6 are
		// true.
		timerBean1.setRepeat(new boolean[]{false,true,true,false,false,false,true,});
		// Hours use the 24-hour range, as 16 here and 8 for timer4 show.
		timerBean1.setHour(16);
		timerBean1.setMinute(24);
		timerBean1.setSceneId("scene4");
		DataSet.timerList.add(timerBean1);
		
		TimerBean timerBean2=new TimerBean();
		timerBean2.setObjItemId("timer2");
		timerBean2.setName(context.getResources().getString(R.string.get_up));
		timerBean2.setOn(true);
		timerBean2.setRepeat(new boolean[]{false,true,true,false,false,false,true,});
		timerBean2.setHour(18);
		timerBean2.setMinute(17);
		timerBean2.setSceneId("scene7");
		DataSet.timerList.add(timerBean2);
		
		TimerBean timerBean3=new TimerBean();
		timerBean3.setObjItemId("timer3");
		timerBean3.setName(context.getResources().getString(R.string.sleep));
		timerBean3.setOn(true);
		// An all-false repeat array marks no position, unlike timer1 and timer2.
		timerBean3.setRepeat(new boolean[]{false,false,false,false,false,false,false,});
		timerBean3.setHour(16);
		timerBean3.setMinute(24);
		// timer3 shares its time of 16:24 with timer1 but points to a different scene.
		timerBean3.setSceneId("scene5");
		DataSet.timerList.add(timerBean3);
		
		TimerBean timerBean4=new TimerBean();
		timerBean4.setObjItemId("timer4");
		timerBean4.setName(context.getResources().getString(R.string.lunch));
		timerBean4.setOn(true);
		timerBean4.setRepeat(new boolean[]{false,false,false,false,false,false,false,});
		timerBean4.setHour(8);
		timerBean4.setMinute(56);
		timerBean4.setSceneId("scene3");
		DataSet.timerList.add(timerBean4);
		
		TimerBean timerBean5=new TimerBean();
		timerBean5.setObjItemId("timer5");
		timerBean5.setName(context.getResources().getString(R.string.afternoon));
		timerBean5.setOn(true);
		// Only position 3 is set, so this timer repeats on a single position of the seven.
		timerBean5.setRepeat(new boolean[]{false,false,false,true,false,false,false,});
		timerBean5.setHour(9);
		timerBean5.setMinute(56);
		timerBean5.setSceneId("scene6");
		DataSet.timerList.add(timerBean5);
		
		
		
		
	}
	
	/**
	 * Replaces securityList with two entries that have only an id, a picture index and a name.
	 * initDemoData does not index them into a map.
	 */
	public static void initAutoTriggerDemoData(Context context){
		
		DataSet.securityList.clear();
		
		
		
		
		SecurityBean securitybanBeanBean1=new SecurityBean();
		securitybanBeanBean1.setObjItemId("security1");
		securitybanBeanBean1.setPic(3);
		securitybanBeanBean1.setName(context.getResources().getString(R.string.open_light));
		DataSet.securityList.add(securitybanBeanBean1);
		
		
		SecurityBean securitybanBeanBean2=new SecurityBean();
		securitybanBeanBean2.setObjItemId("security2");
		securitybanBeanBean2.setPic(5);
		securitybanBeanBean2.setName(context.getResources().getString(R.string.close_light));
		DataSet.securityList.add(securitybanBeanBean2);
		
		
		
		
		
		
	}
	
	
	/**
	 * Adds nine group devices, all in room_living, each with a GROUP_ DeviceType and a literal
	 * name that does not follow the locale. It appends to deviceList without clearing it, so each
	 * call adds another copy of every group. It also does not touch deviceMap, so these beans can
	 * be looked up by id only if code adds them to that map separately.
	 */
	public static void initGroupDeviceDemoData(Context context){
		
		DeviceBean deviceBean26=new DeviceBean();
		deviceBean26.setObjItemId("dvc_living_light_group3");
		deviceBean26.setName("CT 灯组");
		deviceBean26.setPic(2);
		deviceBean26.setStatus(1);
		// Only the first group gets a status and paralData; the others keep the bean defaults.
		deviceBean26.setParalData(new byte[]{0x41});
		deviceBean26.setDeviceType(DeviceType.GROUP_LIGHT_CT);
		deviceBean26.setRoom("room_living");
		DataSet.deviceList.add(deviceBean26);
		
		DeviceBean deviceBean27=new DeviceBean();
		deviceBean27.setObjItemId("dvc_living_light_group4");
		deviceBean27.setName("调光 灯组");
		deviceBean27.setPic(2);
		deviceBean27.setDeviceType(DeviceType.GROUP_LIGHT_TUNING);
		deviceBean27.setRoom("room_living");
		DataSet.deviceList.add(deviceBean27);
		
		
		DeviceBean deviceBean44=new DeviceBean();
		deviceBean44.setObjItemId("dvc_living_light_group5");
		deviceBean44.setName("普通 灯组");
		deviceBean44.setPic(2);
		deviceBean44.setDeviceType(DeviceType.GROUP_LIGHT_COMM);
		deviceBean44.setRoom("room_living");
		DataSet.deviceList.add(deviceBean44);
		
		
		
		DeviceBean deviceBean25=new DeviceBean();
		deviceBean25.setObjItemId("dvc_living_light_group6");
		deviceBean25.setName("调色 灯组");
		deviceBean25.setPic(2);
		deviceBean25.setDeviceType(DeviceType.GROUP_LIGHT_COLOR);
		deviceBean25.setRoom("room_living");
		DataSet.deviceList.add(deviceBean25);
		
		
		DeviceBean deviceBean71=new DeviceBean();
		deviceBean71.setObjItemId("dvc_living_FRESH_AIR_group1");
		deviceBean71.setName("新风组");
		deviceBean71.setPic(2);
		deviceBean71.setDeviceType(DeviceType.GROUP_FRESH_AIR_SYSTEM);
		deviceBean71.setRoom("room_living");
		DataSet.deviceList.add(deviceBean71);
		
		
		DeviceBean deviceBean24=new DeviceBean();
		deviceBean24.setObjItemId("dvc_living_temp_group1");
		deviceBean24.setName("温控器组");
		deviceBean24.setPic(2);
		deviceBean24.setDeviceType(DeviceType.GROUP_TEMP_CONTROLLER);
		deviceBean24.setRoom("room_living");
		DataSet.deviceList.add(deviceBean24);
		
		
		
		DeviceBean deviceBean128=new DeviceBean();
		deviceBean128.setObjItemId("dvc_living_FLOOR_group1");
		deviceBean128.setName("地暖组");
		deviceBean128.setPic(2);
		deviceBean128.setDeviceType(DeviceType.GROUP_FLOOR_HEATING);
		deviceBean128.setRoom("room_living");
		DataSet.deviceList.add(deviceBean128);
		
		
		
		
		DeviceBean deviceBean129=new DeviceBean();
		deviceBean129.setObjItemId("dvc_living_MOTO_group1");
		deviceBean129.setName("标准型电机组");
		deviceBean129.setPic(2);
		deviceBean129.setDeviceType(DeviceType.GROUP_MOTO_COMM);
		deviceBean129.setRoom("room_living");
		DataSet.deviceList.add(deviceBean129);
		
		
		
		DeviceBean deviceBean130=new DeviceBean();
		deviceBean130.setObjItemId("dvc_living_MOTO_XC_group1");
		deviceBean130.setName("行程电机组");
		deviceBean130.setPic(2);
		deviceBean130.setDeviceType(DeviceType.GROUP_MOTO_XC);
		deviceBean130.setRoom("room_living");
		DataSet.deviceList.add(deviceBean130);
		
		
		
		
		DeviceBean deviceBean131=new DeviceBean();
		deviceBean131.setObjItemId("dvc_living_MOTO_ANGLE_group1");
		deviceBean131.setName("角度电机组");
		deviceBean131.setPic(2);
		deviceBean131.setDeviceType(DeviceType.GROUP_MOTO_ANGLE);
		deviceBean131.setRoom("room_living");
		DataSet.deviceList.add(deviceBean131);
		
		
	}
	
	/**
	 * Rebuilds favoriteMaps from what DataSet already holds, so it gives results only after the
	 * lists have been filled, for example by initDemoData. It adds at most one device per listed
	 * type, then up to six scenes and up to six sequences. Each favorite stores only an object id
	 * and the bean's main type, and the key is the FavoriteBean's toString(), so two favorites
	 * whose strings are equal share one entry and the later put wins.
	 */
	public static void initFavoriteData(Context context){
		
		// Clearing first means favorites left over from an earlier call do not survive a rebuild.
		DataSet.favoriteMaps.clear();
		// The order of this array sets the order of the device puts. The trailing comma after the
		// last element is allowed in a Java array initializer.
		DeviceType[] typeArr=new DeviceType[]{
				DeviceType.LIGHT_COMM,
				DeviceType.LIGHT_CT,
				DeviceType.LIGHT_COLORW_TUNING,
				DeviceType.EMITTER_LIGHT_PANEL,
				DeviceType.EMITTER_WIFI_VOICE_PANEL,
				DeviceType.ELECTRIC_ROLLER,
				DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X,
				DeviceType.ELECTRIC_CURTAIN_X,
				DeviceType.BOSHENG_BACKGROUND_MUSIC,
				DeviceType.TEMP_CONTROLLER,
				DeviceType.FRESH_AIR_SYSTEM,
				DeviceType.FLOOR_HEATING,
				DeviceType.SENSOR_WATER_QUALITY_TDS,
				DeviceType.SENSOR_PM2DOT5,
				DeviceType.SENSOR_HUMAN_BODY,
				DeviceType.SENSOR_PUSH_BUTTON,
				DeviceType.LOCK_SAMSUNG,
				DeviceType.EYE_HOLE_EQUES,	
				DeviceType.GROUP_LIGHT_CT,	
				DeviceType.GROUP_LIGHT_TUNING,	
				
		};

		for(int i=0;i<typeArr.length;i++){
			// Devices are looked up by the numeric code from getType(), not by the enum itself.
			// The result must be a non-null list, because it is checked with isEmpty() right away.
			ArrayList<DeviceBean> deviceBeans=DataSet.getDeviceListByType(typeArr[i].getType());
			// A type with no device in the data is skipped; for example, no device in the demo set
			// uses LOCK_SAMSUNG, so that type adds no favorite.
			if(deviceBeans.isEmpty()){
				continue;
			}
			// Only the first match counts. With the demo data, LIGHT_COMM has just
			// dvc_living_light1, so that device becomes the light favorite.
			DeviceBean m=deviceBeans.get(0);
			FavoriteBean fb=new FavoriteBean(m.getObjItemId(), m.getMainType());
			DataSet.favoriteMaps.put(fb.toString(), fb);
		}
		
		ArrayList<SceneBean> sceneList=DataSet.getSceneList();
		// The counter goes up after each put and the loop stops once it passes 5, so it ends after
		// the sixth scene: after the sixth put, max is 6 and 6 > 5 breaks. With the demo data read
		// in insertion order, those six are scene1, scene2-room_master, scene3-room_master,
		// scene2-room_bath, scene3-room_bath and scene2-room_child.
		int max=0;
		for(SceneBean m : sceneList){
			FavoriteBean fb=new FavoriteBean(m.getObjItemId(), m.getMainType());
			DataSet.favoriteMaps.put(fb.toString(), fb);
			max++;
			if(max>5){
				break;
			}
			
		}
		ArrayList<SequenceBean> seqList=DataSet.getSequenceList();
		// The counter is reset so sequences get their own limit of six. The demo data has two
		// sequences, so both are added and the break is never reached.
		max=0;
		for(SequenceBean m : seqList){
			FavoriteBean fb=new FavoriteBean(m.getObjItemId(), m.getMainType());
			DataSet.favoriteMaps.put(fb.toString(), fb);
			max++;
			if(max>5){
				break;
			}
		}
		
		
	}
	
	
}
