/*
 * Keeps the user's favorites in the FavoriteInfo table in step with the in-memory
 * DataSet.favoriteMaps. queryAll fills that map from the table. saveAllFavorite writes the map
 * back in one transaction: it deletes the user's rows, then re-inserts every entry. The two insert
 * methods upsert on itemDesc, and hasAdded, delete and deleteAll read or remove rows by user, type
 * and item. Every method first returns early, with -1, false or nothing, when
 * DataBaseManager.checkNull() reports true.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelleza.shcp.libs.bean.FavoriteBean;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * database handler
 *
 */
public class FavoriteDao {
    /**
     * 保存收藏夹
     * @param userId
     * @param itemId
     * @param favouritesTye
     * @param name
     * @param icon
     * @param roomName
     * @param createTime
     */
    public void insert(String userId, String itemId, int favouritesTye, String name, int icon,String roomName, String createTime) {
        if(DataBaseManager.checkNull()) return;
        ContentValues values = new ContentValues();
        values.put("itemUser", userId);
        values.put("itemDesc", itemId);
        values.put("itemType", favouritesTye);
        values.put("itemTime", createTime);
        values.put("itemName", name);
        values.put("itemIcon", icon);
        values.put("roomName", roomName);
        // Upsert: first update the rows whose itemDesc matches, and insert a new row only when no
        // row was changed. The match uses itemDesc alone, not itemUser or itemType, so the update
        // also rewrites itemUser on an existing row.
        int rows = DataBaseManager.db.update("FavoriteInfo", values, "itemDesc = ?", new String[]{itemId});
        if(rows==0) DataBaseManager.db.insert("FavoriteInfo", "id", values);
    }
	public long update(String userId, String itemId, int favouritesTye, String name, int icon, String roomName) {
		// Rewrites the matching rows without touching itemTime, so the saved time is kept. Returns
		// the number of rows changed, 0 when no row has that itemDesc, or -1 when checkNull is
		// true.
		if(DataBaseManager.checkNull()) return -1;
		ContentValues values = new ContentValues();
		values.put("itemUser", userId);
		values.put("itemDesc", itemId);
		values.put("itemType", favouritesTye);
		values.put("itemName", name);
		values.put("itemIcon", icon);
		values.put("roomName", roomName);
		return DataBaseManager.db.update("FavoriteInfo", values, "itemDesc = ? ", new String[]{itemId});
	}

	/**
     * check if has added in database
     * @param userId
     * @param itemId
     * @param favouritesTye
     * @return
     */
	public boolean hasAdded(String userId, String itemId, int favouritesTye) {
        if(DataBaseManager.checkNull()) return false;
        List<String> params = new ArrayList<>();
        // Each filter is appended only when given: a null userId, a type of 0 or a null itemId
        // drops that condition, and 1=1 keeps the where clause valid when none apply. For userId
        // "u1", type 0 and itemId "d5" the bound args are [u1, d5].
        String sql = " where 1=1";
        if(userId!=null){sql += " and itemUser= ? ";params.add(userId);}
        if(favouritesTye!=0){sql += " and itemType = ? ";params.add(favouritesTye+"");}
        if(itemId!=null){sql += " and itemDesc = ? ";params.add(itemId);}
        sql = "select * from FavoriteInfo " + sql;
        Cursor cursor = DataBaseManager.db.rawQuery(sql, params.toArray(new String[params.size()]));
        // One matching row is enough, and the cursor is closed on both paths.
        if (cursor.moveToFirst()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * delete favourites info
     * @param userId
     * @param itemId if it is null or "", will operate all items
     * @return result
     */
    public int delete(String userId, String itemId) {
        if(DataBaseManager.checkNull()) return -1;
        Logger.v("DB-Operate", "delete favorite info start which itemDesc="+itemId);
        List<String> params = new ArrayList<>();
        String sql ="itemUser = ? ";
        params.add(userId);
        // A null or empty itemId leaves only the itemUser condition, so every favorite of that
        // user is deleted. The result is the number of rows deleted.
        if(itemId!=null&&!itemId.equals("")){sql += " and itemDesc= ? ";params.add(itemId);}
        return DataBaseManager.db.delete("FavoriteInfo", sql, params.toArray(new String[params.size()]));
    }

    /**
     * delete all favourites info
     * @param userId
     * @return result
     */
    public int deleteAll(String userId) {
        if(DataBaseManager.checkNull()) return -1;
        Logger.v("DB-Operate", "delete all favorite info from " + userId);
        return DataBaseManager.db.delete("FavoriteInfo", "itemUser = ?", new String[]{userId});
    }

    /**
     * query all favourites from database
     * @param useId use_id
     */
    public void queryAll(String useId) {
        // Type 0 and a null desc drop those two filters, so every favorite of the user is loaded.
        queryAll(useId,0,null);
    }

    /**
     * 根据类型和设备查询
     * @param useId
     * @param favouritesTye
     * @param favouritesDesc
     */
    public void queryAll(String useId,int favouritesTye,String favouritesDesc) {
        if(DataBaseManager.checkNull()) return;
		// The map is emptied before reading, so after this call it holds only rows that match
		// these filters.
		DataSet.favoriteMaps.clear();
        DataBaseManager.db.beginTransaction();// 手动设置开始事务
        //查询数据
        List<String> args = new ArrayList<>();
        String sql = " where 1=1";
        if(useId!=null){sql += " and itemUser = ? ";args.add(useId);}
        if(favouritesTye!=0){sql += " and itemType = ? ";args.add(favouritesTye+"");}
        if(favouritesDesc!=null){sql += " and itemDesc = ?";args.add(favouritesDesc);}
        // For useId "u1" and type 2 the query ends "where 1=1 and itemUser = ? and itemType = ?
        // order by itemTime desc", with args [u1, 2].
        sql="select * from FavoriteInfo " + sql + " order by itemTime desc";
        Cursor cursor = DataBaseManager.db.rawQuery(sql,args.toArray(new String[args.size()]));
        Logger.v("database 读出收藏数量："+cursor.getCount());
        if (cursor.moveToFirst()) {
            do {
                FavoriteBean favoriteBean = new FavoriteBean();
                favoriteBean.setOther(1);
                favoriteBean.setObjItemId(cursor.getString(cursor.getColumnIndex("itemDesc")));
                favoriteBean.setFavoBeanType(cursor.getInt(cursor.getColumnIndex("itemType")));
                favoriteBean.setItemTime(cursor.getString(cursor.getColumnIndex("itemTime")));
                favoriteBean.setItemName(cursor.getString(cursor.getColumnIndex("itemName")));
                favoriteBean.setItemIcon(cursor.getInt(cursor.getColumnIndex("itemIcon")));
                favoriteBean.setRoomName(cursor.getString(cursor.getColumnIndex("roomName")));
                // Entries are keyed as itemDesc-itemType, for example "d5-2". Rows that share a
                // key overwrite one another, so with the newest-first order the oldest such row is
                // the one kept.
                DataSet.favoriteMaps.put(favoriteBean.getObjItemId()+"-"+favoriteBean.getFavoBeanType(), favoriteBean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        DataBaseManager.db.setTransactionSuccessful();// 设置事务执行成功
        DataBaseManager.db.endTransaction();// 结束事务
    }

    public void saveAllFavorite(String useId) {
        if(DataBaseManager.checkNull()) return;
        Logger.v("DB-Operate", "save all favorite info from " + useId);
        // save in sqlite database
        DataBaseManager.db.beginTransaction();// 手动设置开始事务
        // Deleting first means entries removed from the map do not survive in the table. deleteAll
        // and each insert run inside this transaction, so they are committed together. An empty
        // map leaves the user with no stored favorites.
        deleteAll(useId);
        for (FavoriteBean fav : DataSet.favoriteMaps.values()) {
            insert(useId,fav);
        }
        DataBaseManager.db.setTransactionSuccessful();// 设置事务执行成功
        DataBaseManager.db.endTransaction();// 结束事务
    }

    public void insert(String useId, FavoriteBean fav) {
        if(DataBaseManager.checkNull()||fav==null) return;
        int favouritesTye = fav.getFavoBeanType();
        // The bean's create time is what fills itemTime, the column queryAll sorts by.
        String createTime = fav.getCreateTime();
        String itemId = fav.getObjItemId();
        String name = fav.getItemName();
        int icon = fav.getItemIcon();
        String roomName = fav.getRoomName();
        ContentValues values = new ContentValues();
        values.put("itemUser", useId);
        values.put("itemDesc", itemId);
        values.put("itemType", favouritesTye);
        values.put("itemTime", createTime);
        values.put("itemName", name);
        values.put("itemIcon", icon);
        values.put("roomName", roomName);
        int rows = DataBaseManager.db.update("FavoriteInfo", values, "itemDesc = ? ", new String[]{itemId});
        if(rows==0) DataBaseManager.db.insert("FavoriteInfo", "id", values);
    }
}
