/*
 * Reads and writes the floor table, where each row belongs to one host identified by hostMac, and
 * converts rows to and from FloorBean. Each method returns an empty list or -1 when hostMac is
 * null or DataBaseManager.checkNull() reports true.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelleza.shcp.libs.bean.FloorBean;

import java.util.ArrayList;

/**
 * database handler
 */
public class FloorDao {
    public ArrayList<FloorBean> queryAllFloors(String hostMac) {
        ArrayList<FloorBean> floorBeans = new ArrayList<>();
        if(DataBaseManager.checkNull()) return floorBeans;
        if(hostMac==null)return floorBeans;
        // There is no order by clause, so floors come back in whatever order SQLite returns them.
        String sql = "select * from floor"+ " where hostMac = ? ";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{hostMac});
        if (cursor.moveToFirst()) {
            do {
                FloorBean floorBean = new FloorBean();
                floorBean.setOther(1);
                floorBean.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
                floorBean.setName(cursor.getString(cursor.getColumnIndex("name")));
                floorBean.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
                floorBean.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                floorBean.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                floorBeans.add(floorBean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return floorBeans;
    }

    public long insert(FloorBean floorBean, String hostMac) {
        ContentValues values = new ContentValues();
        // Returns the new row id, or -1 from these checks or from SQLiteDatabase.insert when the
        // insert fails.
        if (hostMac == null) return -1;
        if (DataBaseManager.checkNull()) return -1;
        values.put("hostMac", hostMac);
        values.put("id", floorBean.getObjItemId());
        values.put("name", floorBean.getName());
        values.put("pinyin", floorBean.getPinyin());
        values.put("sortId", floorBean.getSortId());
        values.put("createTime", floorBean.getCreateTime());
        return DataBaseManager.db.insert("floor", null, values);
    }

    public long update(FloorBean floorBean, String hostMac) {
        if (hostMac == null) return -1;
        if (DataBaseManager.checkNull()) return -1;
        ContentValues values = new ContentValues();
        values.put("hostMac", hostMac);
        values.put("id", floorBean.getObjItemId());
        values.put("name", floorBean.getName());
        values.put("pinyin", floorBean.getPinyin());
        values.put("sortId", floorBean.getSortId());
        // createTime is not written, so the stored value is kept. Rows match on both id and
        // hostMac, and the result is the number of rows changed.
        return DataBaseManager.db.update("floor", values, "id = ? and hostMac = ?", new String[]{floorBean.getObjItemId(), hostMac});
    }

    public int delete(String hostMac, String id) {
        int result = -1;
        if (DataBaseManager.checkNull()) return result;
        if (hostMac == null) return -1;
        // Removes one floor of this host and returns the number of rows deleted, 0 when none
        // matched.
        return DataBaseManager.db.delete("floor", "hostMac = ? and id = ? ", new String[]{hostMac, id});
    }

    public int deleteAll(String hostMac) {
        if (hostMac == null) return -1;
        if (DataBaseManager.checkNull()) return -1;
        // Removes every floor stored for this host.
        return DataBaseManager.db.delete("floor", "hostMac = ? ", new String[]{hostMac});
    }
}
