/*
 * Stores UserBean accounts in the user table, keyed by username under a host MAC, and rebuilds
 * them for one host. Each method returns -1 or an empty list when the MAC is null or
 * DataBaseManager.checkNull() is true.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelleza.shcp.libs.bean.UserBean;

import java.util.ArrayList;

public class UserDao {

    public long insert(UserBean user,  String mac) {
        if(mac == null) return -1;
        if (DataBaseManager.checkNull()) return -1;
        ContentValues cv = new ContentValues();
        cv.put("hostMac", mac);
        cv.put("username", user.getUserName());
        cv.put("password", user.getPassword());
        cv.put("authRight", user.getAuthRight());
        cv.put("createTime", user.getCreateTime());
        cv.put("pinyin", user.getPinyin());
        // Returns the new row id, or -1 if the insert fails.
        return DataBaseManager.db.insert("user", null, cv);
    }

    public int delete(String mac, String username) {
        if (DataBaseManager.checkNull()) return -1;
        if (mac == null) return -1;
        // Only the row with this username under this host is removed.
        return DataBaseManager.db.delete("user",
                "hostMac = ? and username = ?", new String[]{mac, username});
    }

    public int deleteAll(String mac) {
        if (mac == null) return -1;
        if (DataBaseManager.checkNull()) return -1;
        // Removes every user stored for the host.
        return DataBaseManager.db.delete("user", "hostMac = ?",
                new String[]{mac});
    }

    public ArrayList<UserBean> queryAll(String hostMac){
        ArrayList<UserBean> userBeans = new ArrayList<>();
        if (DataBaseManager.checkNull()) return userBeans;
        if(hostMac == null) return userBeans;
        String sql = "select * from user";
        sql += " where hostMac = ?";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{hostMac});
        if (cursor.moveToFirst()) {
            do {
                UserBean user = new UserBean();
                user.setOther(1);
                user.setUserName(cursor.getString(cursor.getColumnIndex("username")));
                user.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                user.setAuthRight(cursor.getInt(cursor.getColumnIndex("authRight")));
                user.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                user.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                // Each bean is added at index 0, so the list comes out in reverse cursor order:
                // rows a, b, c give c, b, a.
                userBeans.add(0,user);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return userBeans;
    }

    public long update(UserBean user, String mac) {
        if(mac == null) return -1;
        if (DataBaseManager.checkNull()) return -1;
        // createTime is left out, so an update keeps the stored value.
        ContentValues cv = new ContentValues();
        cv.put("hostMac", mac);
        cv.put("username", user.getUserName());
        cv.put("pinyin", user.getPinyin());
        cv.put("password", user.getPassword());
        cv.put("authRight", user.getAuthRight());
        // The row is found by the bean's own username and the MAC, so the username cannot be
        // changed this way; returns the number of rows changed.
        return DataBaseManager.db.update("user", cv,
                "username = ? and hostMac = ?", new String[]{user.getUserName(), mac});
    }
}
