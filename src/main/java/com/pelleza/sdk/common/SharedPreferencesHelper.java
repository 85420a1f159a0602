/*
 * Stores typed settings in an MMKV instance named by the file name given to the constructor, first
 * moving any SharedPreferences file of that name into it and then removing that file. put writes
 * each value together with an int tag under the key plus "_type", and getAll reads those tags to
 * rebuild a map with the right types, while get picks the type from its default value. A static
 * registry maps file names to instances so that closeAll can close those not already closed one by
 * one. With a null context mmkv stays null, and every instance method then does nothing or returns
 * its default.
 */
package com.pelleza.sdk.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.tencent.mmkv.MMKV;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SharedPreferencesHelper {
    private static final String TYPE_KEY_SUFFIX = "type";
    /**
     * Tags that put writes beside each value and that getAll switches on; a key's tag is stored
     * under typeKey(key).
     */
    private static final int TYPE_STRING = 0x01;
    private static final int TYPE_STRING_SET = 0x02;
    private static final int TYPE_INT = 0x03;
    private static final int TYPE_BOOL = 0x04;
    private static final int TYPE_FLOAT = 0x05;
    private static final int TYPE_LONG = 0x06;
    private static final int TYPE_BYTES = 0x07;
    /**
     * Shared by all helpers and holding one instance per file name; a later helper with the same
     * name replaces the earlier entry.
     */
    private static HashMap<String, MMKV>mmkvMaps = new HashMap<>();

    private static String typeKey(String key){
        // For example "volume" becomes "volume_type".
        return String.format("%s_%s",key,TYPE_KEY_SUFFIX);
    }

    private static String dataKey(String typeKey){
        // Cuts at the last underscore, so "a_b_type" gives back "a_b" even when the key itself
        // contains underscores.
        int index = typeKey.lastIndexOf('_');
        return typeKey.substring(0,index);
    }

    private MMKV mmkv;

    public SharedPreferencesHelper(Context context, String FILE_NAME){
        if (context == null)
            return;
        // MMKV has to be initialized before an instance is opened.
        MMKV.initialize(context);
        mmkv = MMKV.mmkvWithID(FILE_NAME);
        mmkvMaps.put(FILE_NAME,mmkv);
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        // Copies the old preferences into MMKV before they are deleted below, so existing values
        // carry over.
        mmkv.importFromSharedPreferences(sp);
        // deleteSharedPreferences exists only from API 24; older versions can only empty the file.
        if(Build.VERSION.SDK_INT>=24){
            context.deleteSharedPreferences(FILE_NAME);
        }else{
            sp.edit().clear().commit();
        }
    }

    public SharedPreferencesHelper put(String key, Object object){
        if (mmkv != null) {
            // Picks the storage call from the value's runtime type; the last branch catches null
            // and every type not listed.
            if (object instanceof String){
                mmkv.putString(key,(String)object);
                mmkv.putInt(typeKey(key),TYPE_STRING);
            }
            else if (object instanceof Integer){
                mmkv.putInt(key,(int)object);
                mmkv.putInt(typeKey(key),TYPE_INT);
            }
            else if (object instanceof Boolean){
                mmkv.putBoolean(key, (boolean) object);
                mmkv.putInt(typeKey(key),TYPE_BOOL);
            }
            else if (object instanceof Float){
                mmkv.putFloat(key, (float) object);
                mmkv.putInt(typeKey(key),TYPE_FLOAT);
            }
            else if (object instanceof Long){
                mmkv.putLong(key,(long)object);
                mmkv.putInt(typeKey(key),TYPE_LONG);
            }
            else if (object instanceof byte[]){
                mmkv.putBytes(key, (byte[]) object);
                mmkv.putInt(typeKey(key),TYPE_BYTES);
            }
            else if (object instanceof Set){
                mmkv.putStringSet(key, (Set<String>) object);
                mmkv.putInt(typeKey(key),TYPE_STRING_SET);
            }
            else {
                // other objects are stored as their string form
                mmkv.putString(key, object == null ? null : object.toString());
                // Tagged as a string, so getAll returns the stored text rather than the original
                // object's type.
                mmkv.putInt(typeKey(key),TYPE_STRING);
            }
            mmkv.apply();
        }
        return this;
    }

    public Object get(String key, Object object){
        if (mmkv != null) {
            // The default's runtime type selects the getter and is also what comes back when the
            // key is absent, so get("volume", 0) yields an Integer.
            if (object instanceof String) {
                String string = mmkv.getString(key, (String) object);
                return string;
            } else if (object instanceof Integer) {
                return mmkv.getInt(key, (int)object);
            } else if (object instanceof Boolean) {
                return mmkv.getBoolean(key, (boolean)object);
            } else if (object instanceof Float) {
                return mmkv.getFloat(key, (float)object);
            } else if (object instanceof Long) {
                return mmkv.getLong(key, (long)object);
            } else if (object instanceof byte[]) {
                return mmkv.getBytes(key, (byte[]) object);
            } else if (object instanceof Set) {
                return mmkv.getStringSet(key, (Set<String>) object);
            } else {
                // For a null default or an unlisted type, the stored string or null is returned
                // and the given default is not used.
                return mmkv.getString(key, null);
            }
        }
        else{
            return object;
        }
    }

    public SharedPreferencesHelper remove(String key){
        if (mmkv != null) {
            mmkv.remove(key);
            mmkv.commit();
        }
        return this;
    }

    public SharedPreferencesHelper clear(){
        if (mmkv != null) {
            mmkv.clear();
            mmkv.commit();
        }
        return this;
    }

    public Boolean contain(String key){
        if (mmkv != null) {
            return mmkv.contains(key);
        }else{
            return false;
        }
    }

    public Map<String, ?> getAll(){
        Map<String,Object> maps = new HashMap<>();
        if (mmkv != null) {
            String[] keys = mmkv.allKeys();
            if(keys != null) {
                for (String key : keys) {
                    // Only keys with a tag written by put are listed. Each tag key is turned back
                    // into its data key, its tag picks the getter, and unknown tag numbers are
                    // skipped.
                    if (key.endsWith("_" + TYPE_KEY_SUFFIX)) {
                        Object object;
                        // The -1 fallback matches no case, so a tag that cannot be read adds
                        // nothing to the map.
                        int type = mmkv.getInt(key, -1);
                        key = dataKey(key);
                        switch (type) {
                            case TYPE_STRING:
                                object = mmkv.getString(key, "");
                                maps.put(key, object);
                                break;
                            case TYPE_STRING_SET:
                                object = mmkv.getStringSet(key, null);
                                maps.put(key, object);
                                break;
                            case TYPE_INT:
                                object = mmkv.getInt(key, 0);
                                maps.put(key, object);
                                break;
                            case TYPE_BOOL:
                                object = mmkv.getBoolean(key, false);
                                maps.put(key, object);
                                break;
                            case TYPE_FLOAT:
                                object = mmkv.getFloat(key, 0.0f);
                                maps.put(key, object);
                                break;
                            case TYPE_LONG:
                                object = mmkv.getLong(key, 0l);
                                maps.put(key, object);
                                break;
                            case TYPE_BYTES:
                                object = mmkv.getBytes(key, null);
                                maps.put(key, object);
                                break;
                        }
                    }
                }
            }
        }
        return maps;
    }

    public void close() {
        if (mmkv != null) {
            // Taken out of the shared registry first, so a later closeAll does not close it again.
            mmkvMaps.values().remove(mmkv);
            mmkv.close();
        }
    }

    /**
     * Closes every instance registered by a constructor that was not already closed on its own,
     * then empties the registry.
     */
    public static void closeAll() {
        Collection<MMKV> mmkvs = mmkvMaps.values();
        if(mmkvs != null){
            for (MMKV mmkv :mmkvs) {
                mmkv.close();
            }
        }
        // Cleared after the loop rather than inside it, because removing entries while iterating
        // the values view would throw ConcurrentModificationException.
        mmkvMaps.clear();
    }

}
