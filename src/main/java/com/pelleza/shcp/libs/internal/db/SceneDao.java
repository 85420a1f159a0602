/*
 * Keeps scenes and sequences together in the "sceneAndSequence" table, telling them apart by the
 * isScene column and scoping rows by host MAC. Inserts and updates take a MainBean and branch on
 * whether it is a SceneBean or a SequenceBean to write roomId and the isScene flag. Reads and
 * deletes filter on isScene with "1" for scenes and "0" for sequences. Guard failures return -1 or
 * an empty list, and the DataBaseManager.checkNull() guard runs before any database access.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SequenceBean;

import java.util.ArrayList;

public class SceneDao {

	public SceneDao() {

	}
	
	/**
	 * Clears both kinds for the host, as no isScene filter is applied.
	 */
	public int deleteAllSceneAndSequence(String hostMac)
    {
    	if(hostMac == null) return -1;
    	if( DataBaseManager.checkNull() ) return -1;
        return DataBaseManager.db.delete("sceneAndSequence", "hostMac = ? ", new String[]{ hostMac });
    }

	/**
	 * Removes only the host's scene rows, leaving its sequences.
	 */
	public int deleteAllScence(String hostMac)
    {
    	if(hostMac == null) return -1;
    	if( DataBaseManager.checkNull() ) return -1;
        return DataBaseManager.db.delete("sceneAndSequence", "hostMac = ? and isScene = ? ", new String[]{ hostMac,"1" });
    }
    
    /**
     * The sequence counterpart of deleteAllScence, selecting rows whose isScene is 0.
     */
    public int deleteAllSequence(String hostMac)
    {
    	if(hostMac == null) return -1;
    	if( DataBaseManager.checkNull() ) return -1;
        return DataBaseManager.db.delete("sceneAndSequence", "hostMac = ? and isScene = ? ", new String[]{ hostMac,"0" });
    }
    
    public int deleteScence(String hostMac, String sceneId)
    {
    	if(hostMac == null) return -1;
    	if( DataBaseManager.checkNull() ) return -1;
        return DataBaseManager.db.delete("sceneAndSequence", "hostMac = ? and isScene = ? and id = ? ", new String[]{ hostMac,"1",sceneId });
    }
    
    /**
     * Deletes one sequence row and returns the count, or -1 when checkNull() is true.
     */
    public int deleteSequence(String hostMac, String sequenceId)
    {
    	if( DataBaseManager.checkNull() ) return -1;
        return DataBaseManager.db.delete("sceneAndSequence", "hostMac = ? and isScene = ? and id = ? ", new String[]{ hostMac,"0",sequenceId });
    }
    
    /**
     * The bean must be a SceneBean or a SequenceBean: any other MainBean falls into the else
     * branch and the cast throws ClassCastException.
     */
    public long insertSceneOrSequence(MainBean bean, String hostMac)
    {
    	if(hostMac == null) return -1;
    	if( DataBaseManager.checkNull() ) return -1;
    	ContentValues values = new ContentValues();
    	// hostMac
    	values.put("hostMac", hostMac);
    	// item id
		values.put("id", bean.getObjItemId());
		// item name
		values.put("name", bean.getName());
		// pinyin field
		values.put("pinyin", bean.getPinyin());
		// icon picture
		values.put("picture", bean.getPic());
		// who is the first sorted
		values.put("sortId", bean.getSortId());
		// times of click
		values.put("clickNumber", bean.getClickNum());
		// room id and whether it is a scene or a sequence
		if (bean instanceof SceneBean) {
    		values.put("roomId", ((SceneBean)bean).getRoomId());
    		// ContentValues.put with a Boolean is written as 1 or 0 by Android, which is what the
    		// "1" and "0" filters elsewhere in this class select.
    		values.put("isScene", true);
		}else{
    		values.put("roomId", ((SequenceBean)bean).getRoomId());
    		values.put("isScene", false);
		}
		
		values.put("createTime", bean.getCreateTime());
    	
        return DataBaseManager.db.insert("sceneAndSequence", null, values);
    
    }
    
    /**
     * Loads every scene of the host, building a SceneBean from each matching row.
     */
    public ArrayList<SceneBean> getAllScenes(String hostMac){
    	ArrayList<SceneBean> scenes = new ArrayList<SceneBean>();
    	
    	if( DataBaseManager.checkNull() ) return scenes;
    	if(hostMac == null) return scenes;
    	
    	Cursor cursor = DataBaseManager.db.rawQuery("select * from sceneAndSequence" + " where hostMac = ? and isScene = ? ", new String[]{hostMac,"1"});
        if (cursor.moveToFirst())
        {
            do
            {
            	SceneBean scene = new SceneBean();
            	scene.setOther(1);
            	scene.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
            	scene.setName(cursor.getString(cursor.getColumnIndex("name")));
            	scene.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
            	scene.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
            	scene.setClickNum(cursor.getInt(cursor.getColumnIndex("clickNumber")));
            	scene.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
            	scene.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
            	scene.setRoomId(cursor.getString(cursor.getColumnIndex("roomId")));
            	scenes.add(scene);
            	
            } while (cursor.moveToNext());
        }
        cursor.close();
    	
    	return scenes;
    }
    
    /**
     * Mirrors getAllScenes, with isScene "0" selecting sequences and building SequenceBean
     * objects.
     */
    public ArrayList<SequenceBean> getAllSequences(String hostMac){
    	ArrayList<SequenceBean> scenes = new ArrayList<SequenceBean>();
    	
    	if( DataBaseManager.checkNull() ) return scenes;
    	if(hostMac == null) return scenes;
    	
    	Cursor cursor = DataBaseManager.db.rawQuery("select * from sceneAndSequence" + " where hostMac = ? and isScene = ? ", new String[]{hostMac,"0"});
        if (cursor.moveToFirst())
        {
            do
            {
            	SequenceBean scene = new SequenceBean();
            	scene.setOther(1);
            	scene.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
            	scene.setName(cursor.getString(cursor.getColumnIndex("name")));
            	scene.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
            	scene.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
            	scene.setClickNum(cursor.getInt(cursor.getColumnIndex("clickNumber")));
            	scene.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
            	scene.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
            	scene.setRoomId(cursor.getString(cursor.getColumnIndex("roomId")));
            	scenes.add(scene);
            	
            } while (cursor.moveToNext());
        }
        cursor.close();
    	
    	return scenes;
    }
    
    /**
     * Updates name, pinyin, picture, sortId, clickNumber and roomId of an existing row; the id and
     * createTime columns are not rewritten.
     */
    public long updataSceneOrSequence(MainBean bean, String hostMac){
    	if( DataBaseManager.checkNull() ) return -1;
    	if(hostMac == null) return -1;
    	ContentValues values = new ContentValues();
    	// hostMac
    	values.put("hostMac", hostMac);
		// item name
		values.put("name", bean.getName());
		// pinyin field
		values.put("pinyin", bean.getPinyin());
		// icon picture
		values.put("picture", bean.getPic());
		// who is the first sorted
		values.put("sortId", bean.getSortId());
		// times of click
		values.put("clickNumber", bean.getClickNum());
		// room id and whether it is a scene or a sequence
		int isScene = 0;
		if (bean instanceof SceneBean) {
    		values.put("roomId", ((SceneBean)bean).getRoomId());
    		values.put("isScene", true);
    		isScene = 1;
		}else{
    		values.put("roomId", ((SequenceBean)bean).getRoomId());
    		values.put("isScene", false);
    		isScene = 0;
		}
    	
    	// isScene is part of the match, so a SequenceBean with id "12" only changes the sequence
    	// row "12", never a scene sharing that id; the return is rows changed.
    	return DataBaseManager.db.update("sceneAndSequence", values, "id= ? and hostMac = ? and isScene = ? ", new String[]{bean.getObjItemId(), hostMac, isScene+""});
    	
    }
}
