/*
 * Persists per-user display orderings in the sorts table and moves them between that table and the
 * in-memory DataSet maps. Each row ties a beanId and beanType to a sortNo under a sortType, and
 * for parent-scoped types a roomId holds the parent id. queryAll rebuilds DataSet.sortByTypeMaps
 * and DataSet.sortInParentMaps from the table, and the saveAll methods write those maps back after
 * deleting the rows they replace. Inner map entries are keyed as beanId-beanType, and
 * sortInParentMaps keys its outer entries as parentId-tail, where the tail is the number
 * Utils.getSortsInParentKeyTail gives for a sortType. Every method returns early, with -1, an
 * empty map or nothing, when DataBaseManager.checkNull() is true.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.noveogroup.android.log.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SortsDao {

    /**
     * 删除
     *
     * @param user     用户名
     * @param sortType 排序类型
     * @return 删除数
     */
    public int deleteByType(String user, String sortType) {
        // Returns -1 without touching the table when the database is unavailable or user is empty,
        // so -1 means nothing ran while 0 means no row matched.
        if (DataBaseManager.checkNull()) return -1;
        if (TextUtils.isEmpty(user)) return -1;
        Log.a("database 排序 按类型删除 type:" + sortType);
        String where = "user = ? ";
        where += " and sortType = ? ";
        Log.v("rooms in sortType del:" + sortType);
        // The delete covers all of this user's rows of one sortType, across every parent and bean;
        // saveAll(user, sortType) and saveAllParentInDataSortInfo call it to clear a type before
        // rewriting it.
        return DataBaseManager.db.delete("sorts", where, new String[]{user, sortType});
    }

    /**
     * 删除
     *
     * @param user     用户账号
     * @param beanId   设备id
     * @param sortType 排序类型
     * @return 删除数
     */
    public int deleteIdInType(String user, String beanId, String sortType) {
        Log.a("database 排序 删除类型中某某 type:" + sortType);
        if (DataBaseManager.checkNull()) return -1;
        if (TextUtils.isEmpty(user)) return -1;
        String where = "user = ? ";
        where += " and sortType = ? ";
        where += " and beanId = ? ";
        // All three values must match, so only rows for that bean in that type go, whatever their
        // roomId or beanType.
        return DataBaseManager.db.delete("sorts", where, new String[]{user, sortType, beanId});
    }

    public int deleteInRoom(String user, String roomId, String sortType) {
        if (DataBaseManager.checkNull()) return -1;
        if (TextUtils.isEmpty(user)) return -1;
        Log.a("database 排序 删除房间中所有 type:" + sortType);
        String where = "user = ? ";
        where += " and sortType = ? ";
        where += " and roomId = ? ";
        // Removes every bean of one parent-scoped type under one parent, since roomId holds the
        // parent id for those types.
        return DataBaseManager.db.delete("sorts", where, new String[]{user, sortType, roomId});
    }


    /**
     * 插入单个
     *
     * @param user     用户账号
     * @param beanId   设备id
     * @param roomId   房间id
     * @param sortType 排序类型
     * @param sortNo   排序号码
     * @param beanType 设备类型
     * @return 插入行id
     */
    public long insert(String user, String beanId, String roomId, String sortType, int sortNo, int beanType) {
        if (DataBaseManager.checkNull()) return -1;
        ContentValues cv = new ContentValues();
        cv.put("user", user);
        cv.put("sortType", sortType);
        cv.put("roomId", roomId);
        cv.put("beanId", beanId);
        cv.put("sortNo", sortNo);
        cv.put("beanType", beanType);
        // The nullColumnHack argument only matters for empty values, and all six columns are
        // always set here; the result is the new row id, or -1 if the insert fails.
        return DataBaseManager.db.insert("sorts", "roomId", cv);
    }

    /**
     * 查询某类型的排序
     *
     * @param user     用户名
     * @param sortType 排序类型
     * @return beanId+beanType 到排序号的映射
     */
    public Map<String, Integer> query(String user, String sortType) {
        Map<String, Integer> sortMap = new HashMap<>();
        if (DataBaseManager.checkNull()) return sortMap;
        // A null user or sortType gives an empty map rather than a query.
        if (user == null || sortType == null) return sortMap;
        DataBaseManager.db.beginTransaction();
        String sql = "select * from sorts";
        sql += " where user = ? and sortType = ? ";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{user, sortType});
        if (cursor.moveToFirst()) {
            do {
                String beanId = cursor.getString(cursor.getColumnIndex("beanId"));
                int type = cursor.getInt(cursor.getColumnIndex("beanType"));
                int sort = cursor.getInt(cursor.getColumnIndex("sortNo"));
                // Keys join beanId and beanType with no separator, so beanId "12" with beanType 3
                // gives "123", unlike the "12-3" keys queryAll puts in DataSet; a later row with
                // the same key overwrites an earlier one.
                sortMap.put(beanId + type, sort);
            } while (cursor.moveToNext());
        }
        cursor.close();
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
        return sortMap;
    }



    /**
     * 表示某些排序还需要查询 parentId 的类型
     *
     * @param user     用户名
     * @param sortType 排序类型
     * @param parentId 父级id
     * @return beanId+beanType 到排序号的映射
     */
    public Map<String, Integer> query(String user, String sortType, String parentId) {
        Map<String, Integer> sortMap = new HashMap<>();
        if (DataBaseManager.checkNull()) return sortMap;
        DataBaseManager.db.beginTransaction();
        String sql = "select * from sorts";
        // Also matching roomId against parentId narrows the result to one parent's entries of the
        // type; keys take the same no-separator form as the two-argument query.
        sql += " where user = ? and sortType = ? and roomId = ? ";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{user, sortType, parentId});
        if (cursor.moveToFirst()) {
            do {
                String beanId = cursor.getString(cursor.getColumnIndex("beanId"));
                int type = cursor.getInt(cursor.getColumnIndex("beanType"));
                int sort = cursor.getInt(cursor.getColumnIndex("sortNo"));
                sortMap.put(beanId + type, sort);
            } while (cursor.moveToNext());
        }
        cursor.close();
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
        return sortMap;
    }


    /**
     * 查询所有
     *
     * @param user 用户名
     */
    public void queryAll(String user) {
        if (user == null) return;
        if (DataBaseManager.checkNull()) return;
        // Both maps are cleared before reading, so DataSet ends up holding exactly this user's
        // stored sorts, and a user with no rows leaves them empty; a null user returns before this
        // and leaves them as they were.
        DataSet.sortByTypeMaps.clear();
        DataSet.sortInParentMaps.clear();
        DataBaseManager.db.beginTransaction();
        String sql = "select * from sorts";
        sql += " where user = ? ";
        Cursor cursor = DataBaseManager.db.rawQuery(sql, new String[]{user});
        Log.v("database all sort size:" + cursor.getCount());
        if (cursor.moveToFirst()) {
            do {
                String sortType = cursor.getString(cursor.getColumnIndex("sortType"));
                // A row with no sortType is skipped; in a do-while, continue still reaches the
                // moveToNext condition, so the loop advances.
                if (sortType == null) continue;
                String beanId = cursor.getString(cursor.getColumnIndex("beanId"));
                String roomId = cursor.getString(cursor.getColumnIndex("roomId"));
                int beanType = cursor.getInt(cursor.getColumnIndex("beanType"));
                int sortNo = cursor.getInt(cursor.getColumnIndex("sortNo"));
                // Row types not named in either case list fall through the switch and are not
                // loaded.
                switch (sortType) {
                    case "sortScenesAndSequences":
                    case "sortWirelessDevice":
                    case "sortSequences":
                    case "sortFloors":
                    case "sortSecuritys":
                    case "sortScenes":
                    case "sortTimers":
                    case "sortScenesAndSeqNotInRoom":
                    case "sortFavos":
                    case "sortRooms":
                    case "sortUsers":
                    case "sortEmitters":
                        //这些直接保存成 beanId-beanType
                        Map<String, Integer> sortMap = DataSet.sortByTypeMaps.get(sortType);
                        if (sortMap == null) {
                            sortMap = new ConcurrentHashMap<>();
                            DataSet.sortByTypeMaps.put(sortType, sortMap);
                        }
                        // Example: beanId "a1", beanType 5, sortNo 2 under sortScenes becomes
                        // sortByTypeMaps["sortScenes"]["a1-5"] = 2.
                        sortMap.put(beanId + "-" + beanType, sortNo);
                        break;
                    case "sortRoomsInFloor":
                    case "sortInRoom":
                    case "sortEmmiterInRoom":
                    case "sortInFolder":
                    case "sortFavosInRoom":
                    case "sortMotoInRoom":
                        //这些保存成  parentId-类型尾号 格式
                        if (!TextUtils.isEmpty(roomId)) {
                            // Rows without a parent id are dropped, since the outer key needs it;
                            // the outer key is roomId, a dash and the type's numeric tail, so room
                            // r7 with tail 2 uses "r7-2".
                            int key = Utils.getSortsInParentKeyTail(sortType);
                            Map<String, Integer> sortTmps = DataSet.sortInParentMaps.get(roomId + "-" + key);
                            // The inner map is made on first use, so each parent-tail pair gets
                            // its own map.
                            if (sortTmps == null) {
                                sortTmps = new ConcurrentHashMap<>();
                                sortTmps.put(beanId + "-" + beanType, sortNo);
                                DataSet.sortInParentMaps.put(roomId + "-" + key, sortTmps);
                            } else {
                                sortTmps.put(beanId + "-" + beanType, sortNo);
                            }
                        }
                        break;
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }


    /**
     * 保存所有
     *
     * @param user 用户账号
     */
    public void saveAll(String user) {
        // An empty user or an unavailable database returns before any delete.
        if (TextUtils.isEmpty(user)) return;
        if (DataBaseManager.checkNull()) return;
        DataBaseManager.db.beginTransaction();
        Log.a("database 保存排序前删除所有排序");
        // Every stored sort for the user is deleted first, and the inserts below run in the same
        // transaction, so the table is replaced by the current DataSet contents as one unit.
        DataBaseManager.db.delete("sorts", "user = ?", new String[]{user});
        String key;
        Map<String, Integer> sortMap;
        for (Map.Entry<String, Map<String, Integer>> entry : DataSet.sortByTypeMaps.entrySet()) {
            key = entry.getKey();
            sortMap = entry.getValue();
            // Only the listed type names are written; any other key in sortByTypeMaps is left out
            // of the table.
            switch (key) {
                case "sortScenesAndSequences":
                case "sortWirelessDevice":
                case "sortSequences":
                case "sortFloors":
                case "sortSecuritys":
                case "sortScenes":
                case "sortTimers":
                case "sortScenesAndSeqNotInRoom":
                case "sortFavos":
                case "sortRooms":
                case "sortUsers":
                case "sortEmitters":
                    String[] idParams;
                    Integer sortNo;
                    Integer beanType;
                    for (Map.Entry<String, Integer> sortEntry : sortMap.entrySet()) {
                        idParams = sortEntry.getKey().split("-");
                        sortNo = sortEntry.getValue();
                        // Keys that do not split into exactly two parts, such as "a-b-3" where the
                        // beanId itself holds a dash, are skipped.
                        if (idParams != null && idParams.length == 2) {
                            //找到这种 sortType 的 sortNo
                            try {
                                beanType = Integer.valueOf(idParams[1]);
                            } catch (Exception e) {
                                // A non-numeric beanType part is stored as 0.
                                beanType = 0;
                            }
                            // Type-wide sorts are written with an empty roomId.
                            insert(user, idParams[0], "", key, sortNo, beanType);
                        }
                    }
                    break;
            }
        }
        String startStr;
        Map<String, Integer> tmps;
        for (Map.Entry<String, Map<String, Integer>> entry : DataSet.sortInParentMaps.entrySet()) {
            key = entry.getKey();
            tmps = entry.getValue();
            String[] splits = key.split("-");
            int tail = 0;
            try {
                // The part after the first dash is the tail; if it is missing or not a number, the
                // exception is swallowed and the tail stays 0.
                tail = Integer.valueOf(splits[1]);
            } catch (Exception e) {
            }
            // The int overload gives the string that is stored as each row's sortType.
            startStr = Utils.getSortsInParentKeyTail(tail);
            Integer beanType;
            String[] idParams;
            Integer sortNo;
            for (Map.Entry<String, Integer> sortEntry : tmps.entrySet()) {
                idParams = sortEntry.getKey().split("-");
                sortNo = sortEntry.getValue();
                if (idParams == null || idParams.length != 2) {//不是 beanId-beanType 格式的跳过
                    continue;
                }
                try {
                    beanType = Integer.valueOf(idParams[1]);
                } catch (Exception e) {
                    beanType = 0;
                }
                insert(user, idParams[0], splits[0], startStr, sortNo, beanType);//这里的splits[0] 就是parentId
            }
        }
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * 保存本用户的排序
     * @param user 用户名
     * @param sortType 排序类型
     */
    public void saveAll(String user, String sortType) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(sortType)) return;
        if (DataBaseManager.checkNull()) return;
        DataBaseManager.db.beginTransaction();
        Log.a("database 保存排序前删除所有排序");
        // Only rows of this type are deleted, and the delete runs inside the open transaction, so
        // it commits together with the inserts.
        deleteByType(user, sortType);
        Map<String, Integer> sortMap = DataSet.sortByTypeMaps.get(sortType);
        // With no in-memory map for the type the transaction still commits, so the type ends up
        // with no stored rows.
        if (sortMap == null) {
            DataBaseManager.db.setTransactionSuccessful();
            DataBaseManager.db.endTransaction();
            return;
        }
        String[] idParams;
        Integer sortNo;
        Integer beanType;
        for (Map.Entry<String, Integer> sortEntry : sortMap.entrySet()) {
            idParams = sortEntry.getKey().split("-");
            sortNo = sortEntry.getValue();
            if (idParams != null && idParams.length == 2) {
                //找到这种 sortType 的 sortNo
                try {
                    beanType = Integer.valueOf(idParams[1]);
                } catch (Exception e) {
                    beanType = 0;
                }
                // Rows are written with an empty roomId, as in saveAll(user).
                insert(user, idParams[0], "", sortType, sortNo, beanType);
            }
        }
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }


    /**
     * 保存一个用户的某个排序类型
     * @param user 用户名
     * @param sortType 排序类型
     */
    public void saveAllParentInDataSortInfo(String user, String sortType) {
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(sortType)) return;
        if (DataBaseManager.checkNull()) return;
        Log.a("database 保存排序前删除 %s 排序", sortType);
        // Only outer keys whose tail equals this number are written; with tail 2, "r7-2" is kept
        // and "r7-3" is skipped.
        int tail = Utils.getSortsInParentKeyTail(sortType);
        DataBaseManager.db.beginTransaction();
        deleteByType(user, sortType);//删除之前保存的排序
        String startStr;
        Map<String, Integer> tmps;
        for (Map.Entry<String, Map<String, Integer>> entry : DataSet.sortInParentMaps.entrySet()) {
            String key = entry.getKey();
            tmps = entry.getValue();
            String[] splits = key.split("-");
            int sortTypeTt = 0;
            try {
                // If the tail cannot be parsed, the exception skips the comparison, so the entry
                // is written with tail 0 rather than skipped.
                sortTypeTt = Integer.valueOf(splits[1]);
                if (sortTypeTt != tail) continue;
            } catch (Exception e) {
            }
            // The row's sortType comes from the tail via Utils, not from the sortType argument.
            startStr = Utils.getSortsInParentKeyTail(sortTypeTt);
            Integer beanType;
            String[] idParams;
            Integer sortNo;
            for (Map.Entry<String, Integer> sortEntry : tmps.entrySet()) {
                idParams = sortEntry.getKey().split("-");
                sortNo = sortEntry.getValue();
                if (idParams == null || idParams.length != 2) {//不是 beanId-beanType 格式的跳过
                    continue;
                }
                try {
                    beanType = Integer.valueOf(idParams[1]);
                } catch (Exception e) {
                    beanType = 0;
                }
                insert(user, idParams[0], splits[0], startStr, sortNo, beanType);//这里的splits[0] 就是parentId
            }
        }
        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * 修改设备
     *
     * @param user     用户账号
     * @param beanId   设备id
     * @param roomId   房间id
     * @param sortType 排序类型
     * @param sortNo   排序号
     * @param beanType 设备类型
     * @return 修改数
     */
    public int update(String user, String beanId, String roomId, String sortType, int sortNo, int beanType) {
        if (DataBaseManager.checkNull()) return -1;
        // Every written column except sortNo is also matched below, so only sortNo can actually
        // change on a matching row.
        ContentValues cv = new ContentValues();
        cv.put("user", user);
        cv.put("sortType", sortType);
        cv.put("roomId", roomId);
        cv.put("beanId", beanId);
        cv.put("sortNo", sortNo);
        cv.put("beanType", beanType);
        // beanType is both written and matched, so this can't move a row to another beanType.
        // roomId is matched too, so only the row under the given parent gets the new sortNo.
        String where = "user = ? and beanId = ? ";
        where += " and sortType = ? ";
        where += " and beanType = ? ";
        where += " and roomId = ? ";
        Log.v("where 语句:" + where);
        // Returns the number of matched rows, 0 when no row has this exact user, bean, type,
        // beanType and parent; nothing is inserted in that case.
        return DataBaseManager.db.update("sorts", cv, where, new String[]{user, beanId, sortType, "" + beanType, roomId});
    }
}
