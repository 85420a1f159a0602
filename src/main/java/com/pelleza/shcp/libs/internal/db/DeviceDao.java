/*
 * Persists device beans into the device table, always scoped to one host by its MAC, and rebuilds
 * them on load. insert writes every field, update rewrites only the status columns, updateName
 * only name and pinyin, and updateALL most fields while keeping stored values for the ones the
 * bean leaves null; delete and deleteAll remove one or all of a host's rows. Every method uses the
 * shared DataBaseManager.db handle and exits early when DataBaseManager.checkNull() reports true
 * or the host MAC is null, returning -1, an empty list or nothing. queryAll picks the bean
 * subclass from the stored device type, so rows must carry a type value that
 * CmdTools.DeviceType.valueOf accepts.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.pelleza.shcp.libs.bean.BoOrC4Bean;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.EmitterBean;
import com.pelleza.shcp.libs.cmd.CmdTools;

import java.util.ArrayList;

public class DeviceDao {
	
	/**
	 * 指定主机下是否插入设备信息成功
	 * @param item	设备bean
	 * @param hostMac	主机mac
	 * @return ≤0失败
	 */
	public long insert(final DeviceBean item, final String hostMac){
		// -1 is also what SQLiteDatabase.insert returns for a failed insert, so callers test a
		// single value for both cases.
		if(DataBaseManager.checkNull()) return -1;
		if(hostMac == null) return -1;
		ContentValues values = new ContentValues();
		values.put(DbColumnName.HOST_MAC, hostMac);
		values.put(DbColumnName.ID, item.getObjItemId());
		values.put(DbColumnName.NAME, item.getName());
		values.put(DbColumnName.PINYIN, item.getPinyin());
		values.put(DbColumnName.PICTURE, item.getPic());
		values.put(DbColumnName.SORT, item.getSortId());
		values.put(DbColumnName.DEVICE.DEVICE_STATUS, item.getStatus());
		values.put(DbColumnName.DEVICE.DEVICE_STATUS_DATA, item.getParalData());
		values.put(DbColumnName.DEVICE.ROOM_ID, item.getRoom());
		values.put(DbColumnName.DEVICE.DEVICE_TYPE, item.getDeviceType());
		values.put(DbColumnName.DEVICE.YODAR_UND, item.getBackMusicUdn());
		// The Boolean is bound as 1 or 0, which matches the == 1 test in queryAll.
		values.put(DbColumnName.DEVICE.IS_ONLINE, item.isOnline());
		values.put(DbColumnName.DEVICE.HMD_MOVIE_STRING, item.getMovieString());
		values.put(DbColumnName.DEVICE.DESCRIPTION, item.getDeviceDesc());
		values.put(DbColumnName.DEVICE.FATHER_ID, item.getNetwayMac());
		values.put(DbColumnName.CREATE_TIME, item.getCreateTime());
		values.put(DbColumnName.DEVICE.VERSION, item.getVersion());
		// Stored as an explicit 1 or 0 so that queryAll's == 1 test restores the flag.
		values.put(DbColumnName.DEVICE.HIDE, item.isHidden() ? 1 : 0);
		// Returns the new row id; the null-column hack only applies to an empty ContentValues, and
		// here the values always hold every column above.
		return DataBaseManager.db.insert(DbColumnName.DEVICE.TABLE_NAME,
				 DbColumnName.ID,
				values);
	}
	
	/**
	 * 删除指定主机下的指定ID的设备
	 * @param hostMac	主机Mac
	 * @param itemId	设备Id
	 * @return ＞0成功
	 */
	public int delete(final String hostMac, final String itemId){
		if(DataBaseManager.checkNull()) return -1;
		if(hostMac == null) return -1;
		// The placeholders bind in order from param, host MAC first and then id; the result is the
		// number of rows removed, 0 when nothing matched.
		String where = DbColumnName.HOST_MAC + " =? and " + DbColumnName.ID + " = ?";
		String[] param = new String[]{hostMac, itemId};
		return DataBaseManager.db.delete(DbColumnName.DEVICE.TABLE_NAME, where, param);
	}
	
	/**
	 * 删除指定主机下所有的设备
	 * @param hostMac	主机Mac
	 * @return ＞0成功
	 */
	public int deleteAll(final String hostMac){
		if(hostMac == null) return -1;
		if(DataBaseManager.checkNull()) return -1;
		// Removes every device of this host in one statement; rows of other hosts are untouched.
		String where = DbColumnName.HOST_MAC + " = ?";
		String[] param = new String[]{hostMac};
		return DataBaseManager.db.delete(DbColumnName.DEVICE.TABLE_NAME, where, param);
	}
	
	/**
	 * 查询指定主机下的所有设备
	 * @param user
	 * @param hostMac	主机Mac
	 * @return ArrayList<DeviceBean>
	 */
	public ArrayList<DeviceBean> queryAll(final String user, final String hostMac){
		// Created before the checks so every early exit still returns an empty list, never null.
		ArrayList<DeviceBean> result = new ArrayList<DeviceBean>();
		if(DataBaseManager.checkNull()) return result;
		if(null == hostMac) return result;	
		String sql = "select * from " + DbColumnName.DEVICE.TABLE_NAME;
		sql += " where hostMac = ? ";
		// Logs only the SQL text; the host MAC is bound as an argument and does not appear in it.
		Log.v("temp", "sql:"+sql);
		Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{hostMac});
		if (cursor.moveToFirst()) {
			do {
				DeviceBean item = null;
				// Turns the stored integer back into the enum through DeviceType's valueOf(int),
				// since Enum.valueOf only accepts a name.
				CmdTools.DeviceType type = CmdTools.DeviceType.valueOf(cursor.getInt(cursor.getColumnIndex(DbColumnName.DEVICE.DEVICE_TYPE)));
				// This check runs before isEmitter, so BO, C4, KNX and KNX_SCENE always get
				// BoOrC4Bean even if isEmitter would also accept them; any other non-emitter type
				// falls back to plain DeviceBean.
				if(type == CmdTools.DeviceType.BO || type == CmdTools.DeviceType.C4 
						|| type == CmdTools.DeviceType.KNX || type == CmdTools.DeviceType.KNX_SCENE){
					item =  new BoOrC4Bean();
				}else if(CmdTools.DeviceType.isEmitter(type)){
					item = new EmitterBean();
				}else{
					item = new DeviceBean();
				}
				item.setOther(1);
				// Each getColumnIndex lookup needs the column to exist; a missing column yields -1
				// and the getter then fails, so the table must hold every column read below.
				item.setObjItemId(cursor.getString(cursor.getColumnIndex(DbColumnName.ID)));
				item.setName(cursor.getString(cursor.getColumnIndex(DbColumnName.NAME)));
				item.setPic(cursor.getInt(cursor.getColumnIndex(DbColumnName.PICTURE)));
				item.setSortId(cursor.getInt(cursor.getColumnIndex(DbColumnName.SORT)));
				item.setRoom(cursor.getString(cursor.getColumnIndex(DbColumnName.DEVICE.ROOM_ID)));
				item.setDeviceType(type);
				item.setStatus(cursor.getInt(cursor.getColumnIndex(DbColumnName.DEVICE.DEVICE_STATUS)));
				item.setParalData(cursor.getBlob(cursor.getColumnIndex(DbColumnName.DEVICE.DEVICE_STATUS_DATA)));
				// Only an exact 1 counts as online; 0, a NULL read as 0, or any other number gives
				// false.
				item.setOnline(cursor.getInt(cursor.getColumnIndex(DbColumnName.DEVICE.IS_ONLINE)) == 1);
				item.setUdn(cursor.getString(cursor.getColumnIndex(DbColumnName.DEVICE.YODAR_UND)));
				item.setMovieString(cursor.getString(cursor.getColumnIndex(DbColumnName.DEVICE.HMD_MOVIE_STRING)));
				item.setDeviceDesc(cursor.getString(cursor.getColumnIndex(DbColumnName.DEVICE.DESCRIPTION)));
				item.setNetwayMac(cursor.getString(cursor.getColumnIndex(DbColumnName.DEVICE.FATHER_ID)));
				item.setCreateTime(cursor.getString(cursor.getColumnIndex(DbColumnName.CREATE_TIME)));
				item.setPinyin(cursor.getString(cursor.getColumnIndex(DbColumnName.PINYIN)));
				item.setVersion(cursor.getInt(cursor.getColumnIndex(DbColumnName.DEVICE.VERSION)));
				item.setHidden(cursor.getInt(cursor.getColumnIndex(DbColumnName.DEVICE.HIDE)) == 1);
				result.add(item);					
			} while (cursor.moveToNext());
		}
		cursor.close();
		return result;
	}
	
	/**
	 * 更新指定主机下指定ID的设备(只更新其状态信息)
	 * @param item	设备bean
	 * @param hostMac	主机
	 * @return	＞0成功
	 */
	public long update(final DeviceBean item, String hostMac){
		if(null == hostMac) return -1;
		if(DataBaseManager.checkNull()) return -1;
		Log.i("DB-Operate", "update device info start which MacIP=" + item.getObjItemId());
		ContentValues values = new ContentValues();
		// Only status and its data are written, so every other column keeps its stored value; the
		// result is the affected row count, 0 when no row matches.
		values.put(DbColumnName.DEVICE.DEVICE_STATUS, item.getStatus());
		values.put(DbColumnName.DEVICE.DEVICE_STATUS_DATA,item.getParalData());
		String where = DbColumnName.ID + " = ? and " + DbColumnName.HOST_MAC + " = ?";
		// Arguments follow this where clause, id then host MAC, the reverse of the order in
		// delete.
		String[] param = new String[]{item.getObjItemId(), hostMac};
		return DataBaseManager.db.update(DbColumnName.DEVICE.TABLE_NAME,values, where, param);
	}
	
	/**
	 * 更新指定主机下指定ID的所有信息
	 * @param item	设备bean
	 * @param hostMac	主机
	 */
	public void updateALL(final DeviceBean item, final String hostMac){
		if(null == hostMac) return;
		if(DataBaseManager.checkNull()) return;
		Log.i("DB-Operate", "update device info start which MacIP=" + item.getObjItemId());
		ContentValues values = new ContentValues();
		// Host MAC and id are rewritten with the same values the where clause matches, so the
		// row's key is unchanged; create time and hide are not written and keep their stored
		// values.
		values.put(DbColumnName.HOST_MAC, hostMac);
		values.put(DbColumnName.ID, item.getObjItemId());
		values.put(DbColumnName.NAME, item.getName());
		values.put(DbColumnName.PINYIN, item.getPinyin());
		values.put(DbColumnName.PICTURE, item.getPic());
		values.put(DbColumnName.SORT, item.getSortId());
		values.put(DbColumnName.DEVICE.DEVICE_STATUS, item.getStatus());
		// Null optional fields are left out of values, so the update keeps the stored column
		// instead of overwriting it with NULL; for example, a bean without a description keeps the
		// description already saved.
		if(item.getParalData() != null)
			values.put(DbColumnName.DEVICE.DEVICE_STATUS_DATA,item.getParalData());
		values.put(DbColumnName.DEVICE.ROOM_ID, item.getRoom());
		values.put(DbColumnName.DEVICE.DEVICE_TYPE,item.getDeviceType());
		if(item.getBackMusicUdn() != null)
			values.put(DbColumnName.DEVICE.YODAR_UND,item.getBackMusicUdn());
		values.put(DbColumnName.DEVICE.IS_ONLINE, item.isOnline());
		if(item.getMovieString() != null)
			values.put(DbColumnName.DEVICE.HMD_MOVIE_STRING,item.getMovieString());
		if(item.getDeviceDesc() != null)
			values.put(DbColumnName.DEVICE.DESCRIPTION,item.getDeviceDesc());
		if(item.getNetwayMac() != null)
			values.put(DbColumnName.DEVICE.FATHER_ID,item.getNetwayMac());
		values.put(DbColumnName.DEVICE.VERSION, item.getVersion());
		String where = DbColumnName.ID + " = ? and " + DbColumnName.HOST_MAC + " = ?";
		String[] param = new String[]{item.getObjItemId(), hostMac};
		// The affected row count is discarded, so callers cannot tell whether any row matched.
		DataBaseManager.db.update(DbColumnName.DEVICE.TABLE_NAME,values, where, param);
	}
	
	/**
	 * 更新指定主机下指定ID的名称和拼音
	 * @param item	设备bean
	 * @param hostMac	主机
	 */
	public void updateName(final DeviceBean item, String hostMac){
		if(null == hostMac) return;
		if(DataBaseManager.checkNull()) return;
		Log.i("DB-Operate", "update device name info start which MacIP=" + item.getObjItemId());
		ContentValues values = new ContentValues();
		// Name and pinyin are written together so the pinyin, used alongside the name, stays in
		// step with it.
		values.put(DbColumnName.NAME, item.getName());
		values.put(DbColumnName.PINYIN, item.getPinyin());
		String where = DbColumnName.ID + " = ? and " + DbColumnName.HOST_MAC + " = ?";
		String[] param = new String[]{item.getObjItemId(), hostMac};
		DataBaseManager.db.update(DbColumnName.DEVICE.TABLE_NAME,values, where, param);
	}
	
}
