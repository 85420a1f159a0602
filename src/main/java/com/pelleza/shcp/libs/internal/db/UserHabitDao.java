/*
 * Persists per-host user habits in the userHabit table and mirrors them into two in-memory maps on
 * DataSet, keyed as itemId-itemType. queryAll rebuilds lastUseMaps from sortLastUse rows, taking
 * the value from sortNo, and clickCountMaps from sortFrequency rows, taking the value from
 * clickCount. The three save methods go the other way: each deletes a host's rows and reinserts
 * them from the maps through insert, inside one transaction. Every method returns early if
 * DataBaseManager.checkNull() reports true, so DataBaseManager.db must be ready before any read or
 * write happens.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.data.DataSet;
import com.orhanobut.logger.Logger;

import java.util.Iterator;
import java.util.Map;

public class UserHabitDao {

    /**
     * 插入习惯
     *
     * @param hostMac      主机地址
     * @param itemId       item id
     * @param itemType     item 类型
     * @param belongId     belong id
     * @param habitType    习惯类型
     * @param sortValue    排序值
     * @param clickCount   点击次数
     * @return             id
     */
    public long insert(String hostMac, String itemId, int itemType, String belongId,
                        String habitType, String sortValue, int clickCount) {
        // Returns -1 without writing when DataBaseManager.checkNull() is true, which is the same
        // value SQLiteDatabase.insert returns for a failed insert.
        if (DataBaseManager.checkNull()) return -1;

        ContentValues cv = new ContentValues();
        cv.put("hostMac", hostMac);
        cv.put("itemId", itemId);
        cv.put("itemType", itemType);
        cv.put("belongId", belongId);
        cv.put("habitType", habitType);
        // The sort value goes into the sortNo column, which queryAll reads back for sortLastUse
        // rows; sortFrequency rows are saved with an empty string here.
        cv.put("sortNo", sortValue);
        cv.put("clickCount", clickCount);
        // belongId is passed as the null-column hack, the column SQLite fills with NULL if the
        // values were empty.
        long rowId = DataBaseManager.db.insert("userHabit", "belongId", cv);
        return  rowId;
    }

    /**
     * 查询所有习惯
     *
     * @param hostMac  主机地址
     */
    public void queryAll(String hostMac) {
        if (DataBaseManager.checkNull()) return;

        // Both maps are cleared before the query, so afterwards they hold only this host's rows;
        // with no matching rows they stay empty.
        DataBaseManager.db.beginTransaction();
        DataSet.lastUseMaps.clear();
        DataSet.clickCountMaps.clear();
        String sql = "select * from " + "userHabit" + " where hostMac = ? ";
        Cursor c = DataBaseManager.db.rawQuery(sql, new String[]{hostMac});
        Logger.v("database all habit size:" + c.getCount());
        // moveToFirst is false for an empty result, so the loop body runs only when there is at
        // least one row.
        if (c.moveToFirst()) {

            do {
                String itemId = c.getString(c.getColumnIndex("itemId"));
                int itemType = c.getInt(c.getColumnIndex("itemType"));
                String sortValue = c.getString(c.getColumnIndex("sortNo"));
                int clickCount = c.getInt(c.getColumnIndex("clickCount"));
                String habitType = c.getString(c.getColumnIndex("habitType"));

                // Rows whose habitType is empty or is neither of the two known types are skipped.
                // When two rows share the same itemId and itemType, the one read last wins.
                if (!TextUtils.isEmpty(habitType) && habitType.equals("sortLastUse")) {
                    // Key example: itemId "42" with itemType 3 becomes "42-3", the form the save
                    // methods split on '-'.
                    DataSet.lastUseMaps.put(itemId + "-" + itemType, sortValue);
                } else if (!TextUtils.isEmpty(habitType) && habitType.equals("sortFrequency")) {
                    DataSet.clickCountMaps.put(itemId + "-" + itemType, clickCount);
                }

            } while (c.moveToNext());
        }
        c.close();

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();

    }

    /**
     * 保存所有习惯
     *
     * @param hostMac  主机地址
     * @param belongId belong id
     */
    public void saveAll(String hostMac, String belongId) {
        // An empty or null hostMac returns without touching the table.
        if (TextUtils.isEmpty(hostMac)) return;
        if (DataBaseManager.checkNull()) return;

        DataBaseManager.db.beginTransaction();
        Logger.v("database 保存习惯前删除所有");
        // Every row of this host is deleted first, of both habit types, so afterwards the table
        // holds exactly what the two maps hold; the delete and the inserts commit together in this
        // transaction.
        DataBaseManager.db.delete("userHabit", " hostMac = ? ", new String[]{hostMac});

        Iterator iter = DataSet.clickCountMaps.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry entry = (Map.Entry)iter.next();
            String key = (String)entry.getKey();
            int clickCount = (int)entry.getValue();
            // Key parsing: "42-3" gives itemId "42" and itemType 3, and "42-x" fails
            // Integer.valueOf and is saved with itemType 0. "42" alone has no arr[1], so the catch
            // sets 0 and the length check below skips it. A key with two dashes such as "a-b-3" is
            // also skipped.
            String[] arr = key.split("-");
            int itemType;
            try {
                itemType = Integer.valueOf(arr[1]);
            } catch (Exception e) {
                itemType = 0;
            }

            if (arr != null && arr.length == 2) {
                insert(hostMac, arr[0], itemType, belongId, "sortFrequency", "", clickCount);
            }
        }

        iter = DataSet.lastUseMaps.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry entry = (Map.Entry)iter.next();
            String key = (String)entry.getKey();
            String sortNo = (String)entry.getValue();
            String[] arr = key.split("-");
            int itemType;
            try {
                itemType = Integer.valueOf(arr[1]);
            } catch (Exception e) {
                itemType = 0;
            }

            if (arr != null && arr.length == 2) {
                insert(hostMac, arr[0], itemType, belongId, "sortLastUse", sortNo, 0);
            }
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * 保存使用频次习惯
     *
     * @param hostMac  主机地址
     * @param belongId belong id
     */
    public void saveFrequencyUserHapit(String hostMac, String belongId){
        if (TextUtils.isEmpty(hostMac)) return;
        if (DataBaseManager.checkNull()) return;

        DataBaseManager.db.beginTransaction();
        Logger.v("database 保存习惯前删除所有使用频次习惯");
        // Only this host's sortFrequency rows are removed, so its saved sortLastUse rows stay in
        // place.
        DataBaseManager.db.delete("userHabit", "hostMac = ? and habitType= ? ", new String[]{hostMac, "sortFrequency"});

        Iterator iter = DataSet.clickCountMaps.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry entry = (Map.Entry)iter.next();
            String key = (String)entry.getKey();
            int clickCount = (int)entry.getValue();
            String[] arr = key.split("-");
            int itemType;
            try {
                itemType = Integer.valueOf(arr[1]);
            } catch (Exception e) {
                itemType = 0;
            }
            if (arr != null && arr.length == 2) {
                insert(hostMac, arr[0], itemType, belongId, "sortFrequency", "", clickCount);
            }
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();

    }

    /**
     * 保存最近使用习惯
     *
     * @param hostMac  主机地址
     * @param belongId belong id
     */
    public void saveRecentUsedUserHapit(String hostMac, String belongId) {
        if (TextUtils.isEmpty(hostMac)) return;
        if (DataBaseManager.checkNull()) return;

        DataBaseManager.db.beginTransaction();
        Logger.v("database 保存习惯前删除所有最近使用习惯");
        // Only this host's sortLastUse rows are removed, so its sortFrequency rows stay in place.
        DataBaseManager.db.delete("userHabit", "hostMac = ? and habitType = ? ", new String[]{hostMac, "sortLastUse"});

        Iterator iter = DataSet.lastUseMaps.entrySet().iterator();
        while(iter.hasNext()) {
            Map.Entry entry = (Map.Entry)iter.next();
            String key = (String)entry.getKey();
            String sortNo = (String)entry.getValue();
            String[] arr = key.split("-");
            int itemType;
            try {
                itemType = Integer.valueOf(arr[1]);
            } catch (Exception e) {
                itemType = 0;
            }
            if (arr != null && arr.length == 2) {
                // sortLastUse rows are stored with clickCount 0 because their value travels in
                // sortNo.
                insert(hostMac, arr[0], itemType, belongId, "sortLastUse", sortNo, 0);
            }
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

}
