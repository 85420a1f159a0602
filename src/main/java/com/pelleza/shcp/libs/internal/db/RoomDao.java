/*
 * Maps RoomBean objects to rows of the "room" table, each row scoped by a host MAC string, through
 * DataBaseManager.db. Every method returns -1 or an empty list when hostMac is null or
 * DataBaseManager.checkNull() is true. Otherwise it returns what the SQLiteDatabase call returns:
 * rows affected, the new row id or the loaded beans.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelleza.shcp.libs.bean.RoomBean;

import java.util.ArrayList;

public class RoomDao {

	public RoomDao() {
	}

	/**
	 * Removes one room of the host and returns the number of rows deleted.
	 */
	public int delete(String hostMac, String roomId)
    {
    	if( DataBaseManager.checkNull() ) return -1;
    	if(hostMac == null) return -1;
        return DataBaseManager.db.delete("room", "hostMac = ? and id = ? ", new String[]{ hostMac, roomId+"" });
    }
    
    /**
     * Removes every room stored for this host MAC and returns the count.
     */
    public int deleteAll(String hostMac)
    {
    	if(hostMac == null) return -1;
    	if( DataBaseManager.checkNull() ) return -1;
        return DataBaseManager.db.delete("room", "hostMac = ? ", new String[]{ hostMac });
    }
    
    /**
     * Writes a new room row and returns SQLiteDatabase.insert's row id, which is -1 when the
     * insert fails.
     */
    public long insert(RoomBean roomBean, String hostMac)
    {
    	if(hostMac == null) return -1;
    	if( DataBaseManager.checkNull() ) return -1;
    	ContentValues values = new ContentValues();
    	values.put("hostMac", hostMac);
		values.put("id", roomBean.getObjItemId());
		values.put("name", roomBean.getName());
		values.put("pinyin", roomBean.getPinyin());
		values.put("picture", roomBean.getPic());
		values.put("sortId", roomBean.getSortId());
		values.put("floorId", roomBean.getFloorId());
		values.put("createTime", roomBean.getCreateTime());
    	
        return DataBaseManager.db.insert("room", null, values);
        
    }
    
    /**
     * Loads the host's rooms; the query has no ORDER BY, so callers get rows in whatever order
     * SQLite returns them.
     */
    public ArrayList<RoomBean> queryAllRooms(String hostMac){
    	ArrayList<RoomBean> roomList = new ArrayList<RoomBean>();
    	
    	if( DataBaseManager.checkNull() ) return roomList;
    	if(hostMac == null) return roomList;
    	
    	Cursor cursor = DataBaseManager.db.rawQuery("select * from room" + " where hostMac = ? ", new String[]{hostMac});
        if (cursor.moveToFirst())
        {
            do
            {
            	RoomBean roomBean = new RoomBean();
            	// Each bean loaded here is marked with setOther(1), as the scene and security
            	// loaders also do.
            	roomBean.setOther(1);
                roomBean.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
                roomBean.setName(cursor.getString(cursor.getColumnIndex("name")));
                roomBean.setFloorId(cursor.getString(cursor.getColumnIndex("floorId")));
                roomBean.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
                roomBean.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
                roomBean.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                roomBean.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                
                roomList.add(roomBean);
            } while (cursor.moveToNext());
        }
        cursor.close();
    	
    	return roomList;
    }
    
    /**
     * Rewrites the room's columns except createTime, which is not in the values, so the stored
     * creation time is kept.
     */
    public long update(RoomBean roomBean, String hostMac){
    	
    	if(hostMac == null) return -1;
		if( DataBaseManager.checkNull() ) return -1;
    	ContentValues values = new ContentValues();
    	values.put("hostMac", hostMac);
		values.put("id", roomBean.getObjItemId());
		values.put("name", roomBean.getName());
		values.put("pinyin", roomBean.getPinyin());
		values.put("picture", roomBean.getPic());
		values.put("sortId", roomBean.getSortId());
		values.put("floorId", roomBean.getFloorId());
    	
    	// Matches on both item id and host MAC, so a room with the same id under another host is
    	// left alone; the return is the count of rows changed.
    	return DataBaseManager.db.update("room", values, "id = ? and hostMac = ? ", new String[]{roomBean.getObjItemId(), hostMac } );
    
    }
}
