/*
 * Stores TimerBean objects in the timer table, one row per timer id under a host MAC, and rebuilds
 * beans from those rows. insert and update write the same conversions, turning the repeat flags
 * into a byte blob and the bean type into an isScene flag, and queryAll reverses both. Every
 * method returns -1 or an empty list when the MAC is null or DataBaseManager.checkNull() is true.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelleza.shcp.libs.bean.TimerBean;

import java.util.ArrayList;

public class TimerDao {

    public long insert(TimerBean timer, String mac) {
        // A null MAC returns -1 before the database is checked.
        if(mac == null) return -1;
        if (DataBaseManager.checkNull()) return -1;
        ContentValues cv = new ContentValues();
        cv.put("id", timer.getObjItemId());
        cv.put("hostMac", mac);
        cv.put("name", timer.getName());
        cv.put("picture", timer.getPic());
        cv.put("sortId", timer.getSortId());
        cv.put("isOn", timer.isOn());
        cv.put("isRepeat", timer.isRepeat());
        cv.put("createTime", timer.getCreateTime());
        cv.put("pinyin", timer.getPinyin());
        // Each repeat flag becomes one byte, 1 for true and 0 for false, so {true, false, true} is
        // stored as {1, 0, 1}; a null array leaves the repeats column unset.
        boolean[] repeat = timer.getRepeat();
        if (repeat != null) {
            byte[] bytes = new byte[repeat.length];
            for (int i = 0; i < repeat.length; i++) {
                if (repeat[i]) {
                    bytes[i] = (byte) 1;
                } else {
                    bytes[i] = 0;
                }
            }
            cv.put("repeats", bytes);
        }
        cv.put("hour", timer.getHour());
        cv.put("minute", timer.getMinute());
        cv.put("sceneId",timer.getSceneId());
        // Only type 2 sets isScene; any other type is stored as false and reads back as type 4.
        cv.put("isScene",timer.getType() == 2);
        // Returns the new row id, or -1 if the insert fails.
        return DataBaseManager.db.insert("timer", null, cv);
    }

    public int delete(String mac, String id) {
        if (DataBaseManager.checkNull()) return -1;
        if (mac == null) return -1;
        // Removes the row matching both host MAC and timer id and returns how many rows went.
        return DataBaseManager.db.delete("timer",
                "hostMac = ? and id = ?", new String[]{mac, id});
    }

    public int deleteAll(String hostMac) {
        if (hostMac == null) return -1;
        if (DataBaseManager.checkNull()) return -1;
        // Clears every timer stored for one host.
        return DataBaseManager.db.delete("timer", "hostMac = ? ",
                new String[]{hostMac});
    }

    public ArrayList<TimerBean> queryAll(String hostMac){
        ArrayList<TimerBean> timerBeans = new ArrayList<>();
        if (DataBaseManager.checkNull()) return timerBeans;
        if(hostMac == null) return timerBeans;
        String sql = "select * from timer";
        sql += " where hostMac = ? ";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{hostMac});
        if (cursor.moveToFirst()) {
            do {
                TimerBean bean = new TimerBean();
                bean.setOther(1);
                bean.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
                bean.setName(cursor.getString(cursor.getColumnIndex("name")));
                bean.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
                bean.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
                // Booleans put through ContentValues are stored as integers, so 1 reads back as
                // true.
                bean.setOn(cursor.getInt(cursor.getColumnIndex("isOn")) == 1);
                bean.setRepeat(cursor.getInt(cursor.getColumnIndex("isRepeat")) == 1);
                byte[] blob = cursor.getBlob(cursor.getColumnIndex("repeats"));
                if(blob != null){
                    boolean[] week = new boolean[blob.length];
                    for (int i = 0; i < blob.length; i++) {
                        // Any byte other than 1 reads as false, and the array length follows the
                        // blob length rather than a fixed size.
                        if(blob[i] == 1) week[i] = true;
                        else week[i] = false;
                    }
                    bean.setRepeat(week);
                }
                bean.setHour(cursor.getInt(cursor.getColumnIndex("hour")));
                bean.setMinute(cursor.getInt(cursor.getColumnIndex("minute")));
                bean.setSceneId(cursor.getString(cursor.getColumnIndex("sceneId")));
                bean.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                bean.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                boolean isScene = cursor.getInt(cursor.getColumnIndex("isScene")) == 1;
                if(isScene){//是情景
                    bean.setType(2);
                }else{//是普通功能
                    bean.setType(4);
                }
                timerBeans.add(bean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return timerBeans;
    }

    /**
     * 修改定时
     * @param timer Timer实体
     * @param mac 主机mac
     * @return  修改数
     */
    public long update(TimerBean timer, String mac) {
        if(mac == null) return -1;
        if (DataBaseManager.checkNull()) return -1;
        // createTime is not written here, so an update keeps the stored creation time.
        ContentValues cv = new ContentValues();
        cv.put("id", timer.getObjItemId());
        cv.put("hostMac", mac);
        cv.put("name", timer.getName());
        cv.put("pinyin",timer.getPinyin());
        cv.put("picture", timer.getPic());
        cv.put("sortId", timer.getSortId());
        cv.put("isOn", timer.isOn());
        cv.put("isRepeat", timer.isRepeat());
        boolean[] repeat = timer.getRepeat();
        if (repeat != null) {
            byte[] bytes = new byte[repeat.length];
            for (int i = 0; i < repeat.length; i++) {
                if (repeat[i]) {
                    bytes[i] = (byte) 1;
                } else {
                    bytes[i] = 0;
                }
            }
            cv.put("repeats", bytes);
        }
        cv.put("hour", timer.getHour());
        cv.put("minute", timer.getMinute());
        cv.put("sceneId",timer.getSceneId());
        cv.put("isScene",timer.getType() == 2);
        // Matches on timer id and host MAC and returns the number of rows changed, 0 if the timer
        // is not stored.
        return DataBaseManager.db.update("timer", cv, "id = ? and hostMac = ? ",
                new String[]{timer.getObjItemId(),mac});
    }

}
