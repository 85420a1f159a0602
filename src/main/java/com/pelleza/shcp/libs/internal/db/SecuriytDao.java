/*
 * Persists security entries in the "security" table and their linked items in "deviceInSecurity",
 * both scoped by host MAC and joined through the item's security id. insert and update write the
 * security row itself, with an optional time window taken from a SensorBean's smaller and larger
 * byte arrays. insertItemsInSecurity stores the bean's result list as typed item rows. queryAll
 * loads all security rows and then calls getItemsInSecurity for each to rebuild its condition and
 * result lists. Guards return -1 or do nothing when hostMac is null or DataBaseManager.checkNull()
 * is true.
 */
package com.pelleza.shcp.libs.internal.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.MainBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.SecurityBean;
import com.pelleza.shcp.libs.bean.SensorBean;
import com.pelleza.shcp.libs.bean.SequenceBean;

import java.util.ArrayList;

public class SecuriytDao {


	public SecuriytDao(){
		
	}
	
	/**
	 * Deletes only the security row; its rows in deviceInSecurity stay until deleteItemsInSecurity
	 * is called for the same id.
	 */
	public int delete(String hostMac, String securityId){
		if( DataBaseManager.checkNull() ) return -1;
    	if(hostMac == null) return -1;
		return DataBaseManager.db.delete("security", "hostMac = ? and id = ? ", new String[]{hostMac, securityId});
		
	}
	
	/**
	 * Linked item rows are removed first, then the security rows; the return counts only the
	 * security rows deleted.
	 */
	public int deleteAll(String hostMac)
    {
    	if(hostMac == null) return -1;
    	if( DataBaseManager.checkNull() ) return -1;
    	DataBaseManager.db.delete("deviceInSecurity", "hostMac = ? ", new String[]{ hostMac });
    	return DataBaseManager.db.delete("security", "hostMac = ? ", new String[]{ hostMac });
    }
	
	/**
	 * Removes every linked item of one security entry and returns how many were deleted.
	 */
	public int deleteItemsInSecurity(String hostMac, String securityId)
	{
    	if(hostMac == null) return -1;
		if( DataBaseManager.checkNull() ) return -1;
		return DataBaseManager.db.delete("deviceInSecurity", "hostMac = ? and securiytId = ? ", new String[]{hostMac, securityId});
	}
	
	/**
	 * Writes one deviceInSecurity row per entry in the bean's result list, each keyed by host MAC,
	 * item id and the bean's own id.
	 */
	public void insertItemsInSecurity(String hostMac, SecurityBean securityBean){
    	if(hostMac == null) return;
		if( DataBaseManager.checkNull() ) return;
		
		
		ArrayList<Object> condition = securityBean.getConditionList();
		for (int i = 0; i < condition.size(); i++) {
		}

	    ArrayList<MainBean> result = securityBean.getResultList();
	    for (int i = 0; i < result.size(); i++) {
			MainBean object = result.get(i);
	    	ContentValues values = new ContentValues();
	    	values.put("hostMac", hostMac);
			values.put("id", object.getObjItemId());
			values.put("securiytId", securityBean.getObjItemId());
			
			// Item types: 2 for a device, which also stores its command string and command bytes,
			// 3 for a scene and 4 for a sequence; other MainBean kinds get no itemType value.
			if (object instanceof DeviceBean) {
				DeviceBean deviceBean = (DeviceBean)object;
				values.put("itemType", 2);
				values.put("cmd", deviceBean.getParal());
				values.put("cmddata", deviceBean.getParalData());
			}else if(object instanceof SceneBean){
				values.put("itemType", 3);
			}else if(object instanceof SequenceBean){
				values.put("itemType", 4);
			}
			
	        DataBaseManager.db.insert("deviceInSecurity", null, values);
		}

	}
	
	/**
	 * Appends the linked items to the bean's existing condition and result lists without clearing
	 * them, so a second call on the same bean adds the items again.
	 */
	public void getItemsInSecurity(String hostMac, SecurityBean securityBean){
		if(hostMac == null) return;
		if( DataBaseManager.checkNull() ) return;
		
    	Cursor cursor = DataBaseManager.db.rawQuery("select * from deviceInSecurity" + " where hostMac = ? and securiytId = ? ", new String[]{ hostMac, securityBean.getObjItemId() });
        if (cursor.moveToFirst())
        {
            do
            {
                int itemType = cursor.getInt(cursor.getColumnIndex("itemType"));
                // Type 1 rows become SensorBean conditions; each comparison flag is set only when
                // its blob column is non-null.
                if (itemType == 1) {
                    byte[] equal = cursor.getBlob(cursor.getColumnIndex("equalValues"));
                    byte[] bigger = cursor.getBlob(cursor.getColumnIndex("biggerValues"));
                    byte[] smaller = cursor.getBlob(cursor.getColumnIndex("smallerValues"));
                    
                    SensorBean sensor = new SensorBean();
                    sensor.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
                    
                    if (equal != null) {
                    	sensor.setEqualValue(equal);
                    	sensor.setValueEqual(true);
					}
                    
                    if (bigger != null) {
                    	sensor.setLargerValue(bigger);
                    	sensor.setValueLarger(true);
					}
                    
                    if (smaller != null) {
                    	sensor.setSmallerValue(smaller);
                    	sensor.setValueSmaller(true);
					}
                    
                    securityBean.getConditionList().add(sensor);
                	
				}else if(itemType == 2){
					
					DeviceBean device = new DeviceBean();
					device.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
					device.setParal(cursor.getString(cursor.getColumnIndex("cmd")));
					device.setParalData(cursor.getBlob(cursor.getColumnIndex("cmddata")));
                    securityBean.getResultList().add(device);
				}
                // This check follows the 1/2 chain rather than joining it, but a row has one
                // itemType, so at most one branch runs.
                if(itemType == 3){
                	MainBean bean = new SceneBean();
                	bean.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
                	securityBean.getResultList().add(bean);
                	
                } else if(itemType == 4){
                	MainBean bean = new SequenceBean();
                	bean.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
                	securityBean.getResultList().add(bean);
                }
                
            } while (cursor.moveToNext());
        }
        cursor.close();
    	
    	return;
	}
	
	/**
	 * Writes a new security row and returns its row id, or -1 on a guard failure or a failed
	 * insert.
	 */
	public long insert(SecurityBean bean, String hostMac)
    {
    	if(hostMac == null) return -1;
    	if( DataBaseManager.checkNull() ) return -1;
    	ContentValues values = new ContentValues();
    	
    	values.put("hostMac", hostMac);
		values.put("id", bean.getObjItemId());
		values.put("name", bean.getName());
		values.put("pinyin", bean.getPinyin());
		values.put("picture", bean.getPic());
		values.put("sortId", bean.getSortId());
		values.put("isOn", bean.isOnoff());
		values.put("isPushOn", bean.isPushOn());
		values.put("pushContent", bean.getPushContent());
		
		SensorBean timeSensor = bean.getTimeSensorBean();
		if (timeSensor != null) {
			byte[] startTime = timeSensor.getSmallerValue();
			byte[] endTime = timeSensor.getLargerValue();
			
			// The sensor's smaller value goes into the endTime column and the larger into
			// startTime; queryAll reads them back in the same crossed way, so both methods must
			// change together to keep a round trip intact.
			if(startTime != null) values.put("endTime", startTime);

			if(endTime != null) values.put("startTime", endTime);
		}
		
		values.put("createTime", bean.getCreateTime());
		
		
        return DataBaseManager.db.insert("security", null, values);
        
    }
    
    /**
     * Loads every security entry of the host together with its linked items.
     */
    public ArrayList<SecurityBean> queryAll(String hostMac){
    	ArrayList<SecurityBean> scenes = new ArrayList<SecurityBean>();
    	
    	if( DataBaseManager.checkNull() ) return scenes;
    	if(hostMac == null) return scenes;
    	
    	Cursor cursor = DataBaseManager.db.rawQuery("select * from security" + " where hostMac = ? ", new String[]{hostMac});
        if (cursor.moveToFirst())
        {
            do
            {
            	SecurityBean scene = new SecurityBean();
            	scene.setOther(1);
            	scene.setObjItemId(cursor.getString(cursor.getColumnIndex("id")));
            	scene.setName(cursor.getString(cursor.getColumnIndex("name")));
            	scene.setPic(cursor.getInt(cursor.getColumnIndex("picture")));
            	scene.setSortId(cursor.getInt(cursor.getColumnIndex("sortId")));
            	scene.setOnoff(cursor.getInt(cursor.getColumnIndex("isOn"))==1);
            	scene.setPushOn(cursor.getInt(cursor.getColumnIndex("isPushOn"))==1);
            	scene.setPushContent(cursor.getString(cursor.getColumnIndex("pushContent")));
            	scene.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
            	scene.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
            	
            	byte[] startTime = cursor.getBlob(cursor.getColumnIndex("startTime"));
            	byte[] endTime = cursor.getBlob(cursor.getColumnIndex("endTime"));
            	
            	// A time sensor is rebuilt only when both blobs are present; with one missing,
            	// getTimeSensorBean stays unset.
            	if (startTime != null && endTime != null) {
					SensorBean timeSensor = new SensorBean();
					timeSensor.setSmallerValue(endTime);
					timeSensor.setValueSmaller(true);
					timeSensor.setLargerValue(startTime);
					timeSensor.setValueLarger(true);
					
					scene.setTimeSensorBean(timeSensor);
				}
            	
            	scenes.add(scene);
            	
            } while (cursor.moveToNext());
        }
        cursor.close();
        
        // Items are loaded after the cursor is closed, running one extra query per security entry.
        for (int i = 0; i < scenes.size(); i++) {
			getItemsInSecurity(hostMac, scenes.get(i));
		}
    	
    	return scenes;
    }
    
    /**
     * Rewrites the security row matched by host MAC and id, using the same column mapping as
     * insert except createTime, and returns rows changed.
     */
    public long update(SecurityBean bean, String hostMac){
    	
    	if(hostMac == null) return -1;
		if( DataBaseManager.checkNull() ) return -1;
		
    	ContentValues values = new ContentValues();
	    	values.put("hostMac", hostMac);
	    	values.put("id", bean.getObjItemId());
	    values.put("name", bean.getName());
	    values.put("pinyin", bean.getPinyin());
	    values.put("picture", bean.getPic());
	    values.put("sortId", bean.getSortId());
	    values.put("isOn", bean.isOnoff());
	    values.put("isPushOn", bean.isPushOn());
	    values.put("pushContent", bean.getPushContent());
	    
	    SensorBean timeSensor = bean.getTimeSensorBean();
	    if (timeSensor != null) {
			byte[] startTime = timeSensor.getSmallerValue();
			byte[] endTime = timeSensor.getLargerValue();
			
			if(startTime != null) values.put("endTime", startTime);

			if(endTime != null) values.put("startTime", endTime);
		}
	    
		return DataBaseManager.db.update("security", values, "hostMac = ? and id = ? ", new String[]{hostMac, bean.getObjItemId() } );
		
    }

}
