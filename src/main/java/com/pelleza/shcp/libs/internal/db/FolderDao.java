/*
 * Keeps device folders in the folders table, and tags each row with a hostId and the user from
 * UserIdResolver.getCurrentUserId(). saveAllFolder writes the nested in-memory DataSet.folderMaps1
 * back in one transaction: it calls deleteAll, then insert for every non-null folder. The two
 * finders read rows back into FolderBean lists, filtered by host, user and either room or folder
 * type. Folder types are stored as enum names and rebuilt with valueOf. Each method returns early
 * when DataBaseManager.checkNull() reports true.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelleza.shcp.libs.bean.FolderBean;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Map;

/**
 * database handler
 *
 */
public class FolderDao {


    /**
     * 保存设备文件夹
     * @param hostId
     */
    public void saveAllFolder(String hostId) {
        if(DataBaseManager.checkNull()) return;
        DataBaseManager.db.beginTransaction();// 手动设置开始事务
        // The delete and all the inserts share this transaction, so they are committed together.
        // An empty map just clears this host's folders for the current user.
        deleteAll(hostId);
        for (Map<String,FolderBean> fm: DataSet.folderMaps1.values()){
            for(FolderBean folder:fm.values()){
                if(folder!=null){
                    insert(hostId,folder);
                }
            }
        }
        DataBaseManager.db.setTransactionSuccessful();// 设置事务执行成功
        DataBaseManager.db.endTransaction();// 结束事务
    }

    public void deleteAll(String hostId) {
        if(DataBaseManager.checkNull()) return;
        String userId = UserIdResolver.getCurrentUserId();
        // SQL binds "and" tighter than "or". So this deletes rows where both hostId and user
        // match, plus any row whose user column equals hostId, whatever its host.
        DataBaseManager.db.delete("folders", "hostId = ? and user = ? or user = ?", new String[]{hostId,userId,hostId});
    }

    public long insert(String hostId, FolderBean folderBean) {
        if(DataBaseManager.checkNull()) return -1;
        String userId = UserIdResolver.getCurrentUserId();
        ContentValues values = new ContentValues();
        values.put("folderId", folderBean.getObjItemId());
        // The enum name is stored so that findAllByFolderType can restore it with
        // FolderType.valueOf.
        values.put("folderType", folderBean.getFolderType().name());
        values.put("name", folderBean.getName());
        values.put("pinyin", folderBean.getPinyin());
        values.put("createTime", folderBean.getCreateTime());
        values.put("picNo", folderBean.getPic());
        values.put("roomId", folderBean.getRoomId());
        values.put("user", userId);
        values.put("hostId", hostId);
        return DataBaseManager.db.insert("folders", null, values);
    }

	/**
	 * 修改文件夹名字
	 * @param hostId
	 * @param folderBean
	 * @return
	 */
	public int update(String hostId, FolderBean folderBean) {
		if(DataBaseManager.checkNull()) return -1;
		String userId = UserIdResolver.getCurrentUserId();
		ContentValues values = new ContentValues();
		values.put("folderId", folderBean.getObjItemId());
		values.put("name", folderBean.getName());
		values.put("picNo", folderBean.getPic());
		values.put("pinyin", folderBean.getPinyin());
		values.put("folderType", folderBean.getFolderType().name());
		values.put("roomId", folderBean.getRoomId());
		values.put("user", userId);
		values.put("hostId", hostId);
		// Matches on folderId alone and overwrites hostId and user with the given host and the
		// current user, leaving createTime as stored. Returns the number of rows changed, or -1.
		return DataBaseManager.db.update("folders", values, " folderId = ? ", new String[]{folderBean.getObjItemId()});
	}

	/**
	 * 删除单个文件夹
	 * @param hostId
	 * @param folderId
	 */
    public void delete(String hostId, String folderId) {
        if(DataBaseManager.checkNull()) return;
        final String sql = "delete from folders where folderId = ? and hostId = ? ";
        // Matches folderId and hostId with no user condition, and reports no row count.
        DataBaseManager.db.execSQL(sql,new String[]{folderId,hostId});
    }

    public ArrayList<FolderBean> findAllInRoom(String hostId, String roomId) {
        ArrayList<FolderBean> folds = new ArrayList<>();
        if(DataBaseManager.checkNull()) return folds;
        String userId = UserIdResolver.getCurrentUserId();
        // Returns only the current user's folders in this room of this host.
        String sql = "select * from folders where hostId = ? and roomId = ? and user = ?";
        Cursor cursor = DataBaseManager.db.rawQuery(sql,new String[]{hostId,roomId,userId});
        if (cursor.moveToFirst()){
            do{
                // Beans built here get no folder type, unlike those from findAllByFolderType.
                FolderBean folder = new FolderBean();
                folder.setObjItemId(cursor.getString(cursor.getColumnIndex("folderId")));
                folder.setName(cursor.getString(cursor.getColumnIndex("name")));
                folder.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                folder.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                folder.setRoomId(cursor.getString(cursor.getColumnIndex("roomId")));
                folder.setPic(cursor.getInt(cursor.getColumnIndex("picNo")));
                folds.add(folder);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return folds;
    }

    public ArrayList<FolderBean> findAllByFolderType(String hostId, FolderBean.FolderType folderType) {
        ArrayList<FolderBean> folds = new ArrayList<>();
        if(DataBaseManager.checkNull()) return folds;
        String userId = UserIdResolver.getCurrentUserId();
        try{
            String sql = "select * from folders where folderType = ? and hostId = ? and user = ? ";
            Cursor cursor = DataBaseManager.db.rawQuery(sql,new String[]{folderType.name(),hostId,userId});
            if (cursor.moveToFirst()){
                do{
                    FolderBean folder = new FolderBean();
                    folder.setObjItemId(cursor.getString(cursor.getColumnIndex("folderId")));
                    folder.setFolderType(FolderBean.FolderType.valueOf(cursor.getString(cursor.getColumnIndex("folderType"))));
                    folder.setName(cursor.getString(cursor.getColumnIndex("name")));
                    folder.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                    folder.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                    folder.setRoomId(cursor.getString(cursor.getColumnIndex("roomId")));
                    folder.setPic(cursor.getInt(cursor.getColumnIndex("picNo")));
                    folds.add(folder);
                }while (cursor.moveToNext());
            }
            cursor.close();
            return folds;
        }catch (Exception e){
            // Any exception, such as valueOf failing on an unknown stored name, is logged, and the
            // beans read before it are returned.
            Logger.w("findAllByFolderType",e);
        }
        return folds;
    }
}
