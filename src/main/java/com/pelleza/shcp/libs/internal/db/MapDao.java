/*
 * Reads and writes the maps table, where each row links one user's bean id to a room id, a folder
 * id and an item type, stamped with the time it was written. Most write methods upsert: they try
 * an update on the matching row and insert only when no row changed. Rows whose folderId is
 * "sceneRoomMapFeature" hold scene-to-room links and are kept apart from ordinary folder rows. The
 * saveAll* methods rewrite the table from the in-memory maps in DataSet, and queryAll fills those
 * maps back. Both sides use keys of the form beanId-type. Most methods return -1, an empty map or
 * nothing when DataBaseManager.checkNull() reports no usable database.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.pelleza.shcp.libs.bean.DirBean;
import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MapDao {

    /**
     * Plain insert with no duplicate check, so calling it twice for the same bean adds two rows;
     * returns the new row id, or -1 when the database is missing or SQLiteDatabase.insert fails.
     */
    public long insert(String user, String beanId, String roomId, String folderId, int type) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        ContentValues cv = new ContentValues();
        cv.put("itemUser", user);
        cv.put("beanId", beanId);
        cv.put("roomId", roomId);
        cv.put("folderId", folderId);
        cv.put("itemTime", System.currentTimeMillis());
        cv.put("itemType", type);
        return DataBaseManager.db.insert("maps", "folderId", cv);
    }

    public long insert(String user, ArrayList<MainBean> mainBeans, final String roomId, final String folderId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        // The park-then-upsert steps share one transaction, so another reader never sees the
        // folder emptied but not yet refilled.
        DataBaseManager.db.beginTransaction();

        // 先将原有记录移出该分组
        String where = "itemUser = ? ";
        ArrayList<String> wa = new ArrayList<>();
        wa.add(user);
        // A null roomId widens the parking step to every row of this folder in any room; a
        // non-null roomId limits it to that room.
        if (roomId == null) {
            where += " and folderId = ? ";
            wa.add(folderId);
        } else {
            where += " and roomId = ? and folderId = ? ";
            wa.add(roomId);
            wa.add(folderId);
        }
        ContentValues cv0 = new ContentValues();
        // Rows are parked under "$$$" rather than deleted, so they keep their roomId and beanId;
        // the upsert below can then match them and move them back into folderId.
        cv0.put("folderId", "$$$");
        long ret = DataBaseManager.db.update("maps", cv0, where, wa.toArray(new String[wa.size()]));

        // a.插入数据
        for (MainBean mainBean : mainBeans) {
            if (mainBean == null) {
                continue;
            }
            ContentValues cv = new ContentValues();
            cv.put("itemUser", user);
            cv.put("beanId", mainBean.getObjItemId());
            cv.put("roomId", roomId);
            cv.put("folderId", folderId);
            cv.put("itemTime", System.currentTimeMillis());
            cv.put("itemType", mainBean.getMainType());

            // b.探测数据库中有则更新
            String where1 = "itemUser = ? " + (roomId == null ? " and roomId is null and beanId = ? " : " and roomId = ? and beanId = ? ");
            ret = DataBaseManager.db.update("maps", cv, where1, roomId == null ? new String[] { user, mainBean.getObjItemId() } : new String[] { user, roomId, mainBean.getObjItemId() });
            // a.数据库中不存在则插入
            if (ret == 0) {
                ret = DataBaseManager.db.insert("maps", "folderId", cv);
            }
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();

        // ret is the result of the last statement run: the affected count of the last update, the
        // row id of the last insert, or the parking count when mainBeans is empty or holds only
        // nulls.
        return ret;
    }

    /**
     * Same upsert as insert(user, mainBeans, roomId, folderId) but without parking the folder's
     * existing rows first, so members not in mainBeans stay in the folder. Returns -1 when
     * mainBeans is empty.
     */
    public long insertWithoutEmptyOld(String user, ArrayList<MainBean> mainBeans, final String roomId,
                                      final String folderId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        DataBaseManager.db.beginTransaction();

        long ret = -1;
        for (MainBean mainBean : mainBeans) {
            if (mainBean == null) {
                continue;
            }
            ContentValues cv = new ContentValues();
            cv.put("itemUser", user);
            cv.put("beanId", mainBean.getObjItemId());
            cv.put("roomId", roomId);
            cv.put("folderId", folderId);
            cv.put("itemTime", System.currentTimeMillis());
            cv.put("itemType", mainBean.getMainType());

            // b.探测数据库中有则更新
            String where1 = "itemUser = ? " + " and roomId = ? and beanId = ? ";
            ret = DataBaseManager.db.update("maps", cv, where1, new String[] { user, roomId, mainBean.getObjItemId() });
            // a.数据库中不存在则插入
            if (ret == 0) {
                ret = DataBaseManager.db.insert("maps", "folderId", cv);
            }
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();

        return ret;
    }

    /**
     * 添加场景与房间的对应关系.
     */
    public long insertSceneMap(String user, MainBean objScene, String roomId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        {
            DataBaseManager.db.beginTransaction();

            ContentValues cv = new ContentValues();
            cv.put("itemUser", user);
            cv.put("beanId", objScene.getObjItemId());
            cv.put("roomId", roomId);
            cv.put("folderId", "sceneRoomMapFeature");
            cv.put("itemTime", System.currentTimeMillis());
            cv.put("itemType", objScene.getMainType());

            // b.探测数据库中有则更新
            String where1 = "itemUser = ? " + " and beanId = ?  and itemType = ? and folderId = ? ";
            long ret = DataBaseManager.db.update("maps", cv, where1, new String[] { user,
                    objScene.getObjItemId(), "" + objScene.getMainType(), "sceneRoomMapFeature" });

            // a.数据库中不存在则插入
            if (ret == 0) {
                DataBaseManager.db.insert("maps", "folderId", cv);
            }

            DataBaseManager.db.setTransactionSuccessful();
            DataBaseManager.db.endTransaction();
        }

        // Returns 1 whether the row was updated or inserted; only a missing database gives -1.
        return 1;
    }

    /**
     * 批量添加场景与房间的对应关系.
     */
    public long insertScenesMap(String user, ArrayList<MainBean> scenes, String roomId, boolean isBegin) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        // With isBegin the match includes roomId, so a scene can be linked to several rooms and
        // existing links in other rooms stay. Without it, insert(...) first parks every scene link
        // of this room under "$$$" and then upserts.
        if (isBegin) {
            DataBaseManager.db.beginTransaction();

            for (MainBean objScene : scenes) {
                ContentValues cv = new ContentValues();
                cv.put("itemUser", user);
                cv.put("beanId", objScene.getObjItemId());
                cv.put("roomId", roomId);
                cv.put("folderId", "sceneRoomMapFeature");
                cv.put("itemTime", System.currentTimeMillis());
                cv.put("itemType", objScene.getMainType());

                // b.探测数据库中有则更新
                String where1 = "itemUser = ? " + " and roomId =? and beanId = ? and folderId = ? ";
                long ret = DataBaseManager.db.update("maps", cv, where1, new String[] { user, roomId,
                        objScene.getObjItemId(), "sceneRoomMapFeature" });

                // a.数据库中不存在则插入
                if (ret == 0) {
                    // Nested calls such as the insert in the else branch open their own
                    // transaction; on Android a nested begin joins the outer transaction, and the
                    // outer end decides the commit.
                    DataBaseManager.db.insert("maps", "folderId", cv);
                }
            }
            DataBaseManager.db.setTransactionSuccessful();

            DataBaseManager.db.endTransaction();
        } else {
            insert(user, scenes, roomId, "sceneRoomMapFeature"
            );
        }

        return 1;
    }

    public long updateFolderInfo(String user, ArrayList<MainBean> mainBeans, String roomId, String folderId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        DataBaseManager.db.beginTransaction();

        // Parks this folder's rows in every room, unlike insert, which limits parking to one room
        // when a roomId is given.
        String where = "itemUser = ? " + " and folderId = ? ";
        ContentValues cv0 = new ContentValues();
        cv0.put("folderId", "$$$");
        long ret = DataBaseManager.db.update("maps", cv0, where, new String[] { user,
                folderId });

        for (MainBean mainBean : mainBeans) {
            ContentValues cv = new ContentValues();
            cv.put("itemUser", user);
            cv.put("beanId", mainBean.getObjItemId());
            cv.put("roomId", roomId);
            cv.put("folderId", folderId);
            cv.put("itemTime", System.currentTimeMillis());
            cv.put("itemType", mainBean.getMainType());

            // b.探测数据库中有则更新
            String where1 = "itemUser = ? " + " and beanId = ? and folderId != ? ";
            ret = DataBaseManager.db.update("maps", cv, where1, new String[] { user,
                    mainBean.getObjItemId(), "sceneRoomMapFeature" });

            // a.数据库中不存在则插入
            if (ret == 0) {
                ret = DataBaseManager.db.insert("maps", "folderId", cv);
            }
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();

        return 1;
    }

    /**
     * Moves each bean's scene link to roomId. The link is matched by type, bean and the
     * "sceneRoomMapFeature" marker, and any current room is overwritten.
     */
    public long updateRoomInfo(String user, ArrayList<MainBean> mainBeans, String roomId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        DataBaseManager.db.beginTransaction();
        for (MainBean mainBean : mainBeans) {
            ContentValues cv = new ContentValues();
            cv.put("itemUser", user);
            cv.put("beanId", mainBean.getObjItemId());
            cv.put("roomId", roomId);
            cv.put("folderId", "sceneRoomMapFeature");
            cv.put("itemTime", System.currentTimeMillis());
            cv.put("itemType", mainBean.getMainType());

            // b.探测数据库中有则更新
            String where1 = "itemUser = ? " + " and itemType = ? and beanId = ? and folderId = ?";
            long ret = DataBaseManager.db.update("maps", cv, where1, new String[] { user,
                    "" + mainBean.getMainType(), mainBean.getObjItemId(), "sceneRoomMapFeature" });

            // a.数据库中不存在则插入
            if (ret == 0) {
                DataBaseManager.db.insert("maps", "roomId", cv);
            }
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
        return 1;
    }

    /**
     * Rewrites only the scene-room links of one kind: type 4 when isPhone, type 2 otherwise. Rows
     * of that type are deleted, and the matching entries of DataSet.sceneRoomMaps are inserted
     * again in the same transaction.
     */
    public void saveAllSceneRoom(String user, boolean isPhone) {
        if (DataBaseManager.checkNull()) {
            return;
        }

        DataBaseManager.db.beginTransaction();
        Logger.v("database \u4fdd\u5b58\u6392\u5e8f\u524d\u6e05\u9664\u6240\u6709SceneRoom\u4fe1\u606f");
        if (!DataBaseManager.checkNull()) {
            String where = "itemUser = ? " + " and folderId = ? and itemType = ? ";
            DataBaseManager.db.delete("maps", where, new String[] { user,
                    "sceneRoomMapFeature", "" + (isPhone ? 4 : 2) });
        }

        for (Map.Entry<String, String> entryPair : DataSet.sceneRoomMaps.entrySet()) {
            String key = entryPair.getKey();
            String value = entryPair.getValue();

            // Keys look like "abc-4", which splits into bean id "abc" and type "4". A bean id that
            // itself contains "-" splits into more than two parts, and its entry is skipped.
            String[] ss = key.split("-");
            if (ss == null || ss.length != 2) {
                continue;
            }

            Integer type = 0;
            try {
                // A type that is not a number leaves type at 0, and the check below then skips the
                // entry.
                type = Integer.valueOf(ss[1]);
            } catch (Exception ex) {

            }

            if (type != 4 && type != 2) {
                continue;
            }

            if (!isPhone && type == 4) {
                continue;
            }

            if (isPhone && type == 2) {
                continue;
            }

            insert(user, ss[0], value, "sceneRoomMapFeature", type);
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * Replaces all of the user's rows with the contents of DataSet.roomFolderMaps and
     * DataSet.sceneRoomMaps. The two deletes together remove every row whose folderId is not NULL.
     */
    public void saveAll(String user) {
        if (DataBaseManager.checkNull()) {
            return;
        }

        DataBaseManager.db.beginTransaction();
        Logger.v("database \u4fdd\u5b58\u6392\u5e8f\u524d\u6e05\u9664\u6240\u6709maps\u4fe1\u606f");
        deleteUserMapsExceptScene(user);
        if (!DataBaseManager.checkNull()) {
            String where = "itemUser = ? " + " and folderId = ? ";
            DataBaseManager.db.delete("maps", where, new String[] { user, "sceneRoomMapFeature" });
        }
        {
            for (Map.Entry<String, DirBean> entryPair : DataSet.roomFolderMaps.entrySet()) {
                String key = entryPair.getKey();
                DirBean value = entryPair.getValue();

                String[] ss = key.split("-");
                if (ss == null || ss.length != 2) {
                    continue;
                }
                Integer type = 0;
                try {
                    type = Integer.valueOf(ss[1]);
                } catch (Exception ex) {

                }
                // Entries without both a room and a folder are not stored. A non-numeric type is
                // kept and stored as 0 here, unlike in saveAllSceneRoom.
                if (TextUtils.isEmpty(value.getRoomId()) || TextUtils.isEmpty(value.getFolderId())) {
                    continue;
                }
                insert(user, ss[0], value.getRoomId(), value.getFolderId(), type);
            }

            for (Map.Entry<String, String> entryPair : DataSet.sceneRoomMaps.entrySet()) {
                String key = entryPair.getKey();
                String value = entryPair.getValue();

                String[] ss = key.split("-");
                if (ss == null || ss.length != 2) {
                    continue;
                }
                Integer type = 0;
                try {
                    type = Integer.valueOf(ss[1]);
                } catch (Exception ex) {

                }
                insert(user, ss[0], value, "sceneRoomMapFeature", type);
            }
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * Like saveAll but touches only folder rows: scene-room links are kept, and
     * DataSet.roomFolderMaps is the only source for the rows written back.
     */
    public void saveAllFolderMaps(String user) {
        if (DataBaseManager.checkNull()) {
            return;
        }

        DataBaseManager.db.beginTransaction();
        Logger.v("database \u4fdd\u5b58\u6392\u5e8f\u524d\u6e05\u9664\u6240\u6709folder maps\u4fe1\u606f");
        deleteUserMapsExceptScene(user);
        for (Map.Entry<String, DirBean> entryPair : DataSet.roomFolderMaps.entrySet()) {
            String key = entryPair.getKey();
            DirBean value = entryPair.getValue();

            String[] ss = key.split("-");
            if (ss == null || ss.length != 2) {
                continue;
            }
            Integer type = 0;
            try {
                type = Integer.valueOf(ss[1]);
            } catch (Exception ex) {

            }
            if (TextUtils.isEmpty(value.getRoomId()) || TextUtils.isEmpty(value.getFolderId())) {
                continue;
            }
            insert(user, ss[0], value.getRoomId(), value.getFolderId(), type);
        }

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    public Map<String, String> queryDevice(String user, int kind) {
        Map<String, String> res = new HashMap<>();

        if (DataBaseManager.checkNull()) {
            return res;
        }
        // Rows come newest first, and each put overwrites the last one for the same beanId. When a
        // bean has several rows of this kind, the map ends up with the folderId of the oldest.
        String sql = "select * from maps " + " where itemUser = ? and itemType = ? " + " order by itemTime desc";
        Cursor c = DataBaseManager.db.rawQuery(sql, new String[] { user, kind + "" });
        if (c.moveToFirst()) {
            do {
                res.put(c.getString(c.getColumnIndex("beanId")), c.getString(c.getColumnIndex("folderId")));
            } while (c.moveToNext());
        }

        c.close();

        return res;
    }

    /**
     * 查询类型为 1 或 6 的记录.
     */
    public Map<String, String> queryDevice(String user) {
        Map<String, String> res = new HashMap<>();

        if (DataBaseManager.checkNull()) {
            return res;
        }
        String sql = "select * from maps " + " where itemUser = ? and (itemType = ? or itemType = ? )"
                + " order by itemTime desc";
        // Same as queryDevice(user, kind) but for types 1 and 6 together, in one pass. A bean with
        // rows of both types gets the folderId of the oldest row.
        Cursor c = DataBaseManager.db.rawQuery(sql, new String[] { user, "1", "6" });
        if (c.moveToFirst()) {
            do {
                res.put(c.getString(c.getColumnIndex("beanId")), c.getString(c.getColumnIndex("folderId")));
            } while (c.moveToNext());
        }

        c.close();

        return res;
    }

    public Map<String, Integer> queryFavoriteBean(String user) {
        Map<String, Integer> res = new HashMap<>();

        if (DataBaseManager.checkNull()) {
            return res;
        }
        String sql = "select * from maps " + " where itemUser = ? and roomId = ? " + " order by itemTime desc";
        // Selects by roomId equal to "folderFavo" and maps each bean id to its item type; for a
        // repeated bean the oldest row's type wins.
        Cursor c = DataBaseManager.db.rawQuery(sql, new String[] { user, "folderFavo" });
        if (c.moveToFirst()) {
            do {
                res.put(c.getString(c.getColumnIndex("beanId")), c.getInt(c.getColumnIndex("itemType")));
            } while (c.moveToNext());
        }

        c.close();

        return res;
    }

    public Map<String, Integer> query(String user, String folderId) {
        Map<String, Integer> res = new HashMap<>();

        if (DataBaseManager.checkNull()) {
            return res;
        }
        // Maps each bean in the folder to its item type. Parked rows are found only by passing
        // "$$$" as folderId.
        String sql = "select * from maps " + " where itemUser = ? and folderId = ? " + " order by itemTime desc";
        Cursor c = DataBaseManager.db.rawQuery(sql, new String[] { user, folderId });
        if (c.moveToFirst()) {
            do {
                res.put(c.getString(c.getColumnIndex("beanId")), c.getInt(c.getColumnIndex("itemType")));
            } while (c.moveToNext());
        }

        c.close();

        return res;
    }

    public Map<String, ArrayList<DirBean>> querySceneMap(String user, int kind) {
        Map<String, ArrayList<DirBean>> res = new HashMap<>();

        if (DataBaseManager.checkNull()) {
            return res;
        }
        String sql = "select * from maps " + " where itemUser = ? and itemType = ? " + " order by itemTime desc";
        Cursor c = DataBaseManager.db.rawQuery(sql, new String[] { user, kind + "" });
        if (c.moveToFirst()) {
            do {
                String beanId = c.getString(c.getColumnIndex("beanId"));
                String roomId = c.getString(c.getColumnIndex("roomId"));
                String folderId = c.getString(c.getColumnIndex("folderId"));
                if (folderId == null) {
                    folderId = "";
                }

                // Groups rows by beanId, so one scene linked to rooms A and B gives a list of two
                // DirBeans, newest first.
                ArrayList<DirBean> ds = res.get(beanId);
                if (ds == null) {
                    ds = new ArrayList<>();
                }
                ds.add(new DirBean(roomId, folderId));
                res.put(beanId, ds);
            } while (c.moveToNext());
        }

        c.close();

        return res;
    }

    /**
     * 读取用户的全部映射记录并填充到 DataSet 的各映射表中.
     */
    public void queryAll(String user) {
        if (DataBaseManager.checkNull()) {
            return;
        }
        // A transaction is opened around a read-only query; it is set successful and ended after
        // the cursor is closed.
        DataBaseManager.db.beginTransaction();
        String sql = "select * from maps " + " where itemUser = ? " + " order by itemTime desc";
        Cursor c = DataBaseManager.db.rawQuery(sql, new String[] { user });
        if (c.moveToFirst()) {
            do {
                // Builds the same beanId-type key that the saveAll* methods split apart; for
                // example, bean "abc" with itemType 2 gives "abc-2".
                String beanIdPlusType =
                        c.getString(c.getColumnIndex("beanId"))
                                + "-"
                                + (c.getInt(c.getColumnIndex("itemType")) + "");
                String tableRoomId = c.getString(c.getColumnIndex("roomId"));
                String folderId = c.getString(c.getColumnIndex("folderId"));

                // Rows with a NULL or empty roomId are not loaded into any map. In a do-while,
                // continue still runs moveToNext.
                if (TextUtils.isEmpty(tableRoomId)) {
                    continue;
                }

                // Order matters: the Favorite and Scene room names are tested before the generic
                // room case. A row under one of those names always goes to favoFolderMaps or
                // sceneFolderMaps, even when its folderId is "sceneRoomMapFeature".
                if (tableRoomId.equals(FolderBean.FolderType.Favorite.name())) {
                    DataSet.favoFolderMaps.put(beanIdPlusType, folderId);
                } else if (tableRoomId.equals(FolderBean.FolderType.Scene.name())) {
                    DataSet.sceneFolderMaps.put(beanIdPlusType, folderId);
                } else if (!TextUtils.isEmpty(tableRoomId) && !"sceneRoomMapFeature".equals(folderId)) {
                    DataSet.roomFolderMaps.put(beanIdPlusType, new DirBean(tableRoomId, folderId));
                } else if (!TextUtils.isEmpty(tableRoomId) && "sceneRoomMapFeature".equals(folderId)) {
                    DataSet.sceneRoomMaps.put(beanIdPlusType, tableRoomId);
                }
            } while (c.moveToNext());
        }
        c.close();

        DataBaseManager.db.setTransactionSuccessful();
        DataBaseManager.db.endTransaction();
    }

    /**
     * Removes every row of the bean for this user: folders, rooms and scene links. Returns the
     * deleted count, or -1 for an empty beanId or a missing database.
     */
    public int delete(String user, String beanId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        if (TextUtils.isEmpty(beanId)) {
            return -1;
        }

        String where = "itemUser = ? " + " and beanId = ? ";

        return DataBaseManager.db.delete("maps", where, new String[] { user, beanId });
    }

    /**
     * Removes the bean's rows in one room only. It returns -1 for an empty beanId and otherwise
     * the deleted count.
     */
    public int delete(String user, String beanId, String roomId) {

        if (TextUtils.isEmpty(beanId)) {
            return -1;
        }

        String where = "itemUser = ? " + " and beanId = ? and roomId = ? ";

        return DataBaseManager.db.delete("maps", where, new String[] { user, beanId, roomId });
    }

    /**
     * Deletes at most the rows that match bean, room and folder together; a bean in the same
     * folder of another room is kept.
     */
    public int delete(String user, String beanId, String roomId, String folderId) {
        if (TextUtils.isEmpty(beanId)) {
            return -1;
        }
        String where = "itemUser = ? " + " and beanId = ? and roomId = ? and folderId = ? ";
        return DataBaseManager.db.delete("maps", where, new String[] { user, beanId, roomId,
                folderId });
    }

    public int delete(String user, String beanId, String roomId, String folderId, int type) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        // Every column is matched, so only exact rows are removed. An empty beanId is not rejected
        // here and is bound as is.
        String where = "itemUser = ? and roomId = ? and folderId= ? and itemType = ? and beanId = ? ";
        return DataBaseManager.db.delete("maps", where, new String[] { user, roomId, folderId, "" + type,
                beanId });
    }

    /**
     * Clears every folder row of the user but keeps scene-room links. SQL "!=" never matches NULL,
     * so rows with a NULL folderId are also kept.
     */
    private int deleteUserMapsExceptScene(String user) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }

        ContentValues cv0 = new ContentValues();
        String where = "itemUser = ? " + " and folderId != ? ";

        return DataBaseManager.db.delete("maps", where, new String[] { user, "sceneRoomMapFeature" });
    }

    /**
     * 将指定分组下的记录移出该分组.
     */
    public int deleteFolderMsg(String user, String folderId) {
        if (DataBaseManager.checkNull()) {
            return -1;
        }
        if (TextUtils.isEmpty(folderId)) {
            return -1;
        }
        ContentValues cv0 = new ContentValues();
        // Uses the same "$$$" parking value as the bulk methods, so the rows can later be moved
        // into another folder by upserts that do not match on folderId. Returns the number of rows
        // moved.
        cv0.put("folderid", "$$$");
        String where = "itemUser = ? " + " and folderId = ? ";

        return DataBaseManager.db.update("maps",
                cv0,
                where,
                new String[] { user, folderId });

    }

    /**
     * 删除指定房间中的所有映射记录.
     */
    public int deleteInRoom(String user, String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return -1;
        }
        // Removes folder rows and scene links alike for the room, and returns the deleted count;
        // an empty roomId gives -1.
        String where = "itemUser = ?" +
                " and roomId = ? ";
        return DataBaseManager.db.delete("maps", where, new String[] { user, roomId });

    }
}
