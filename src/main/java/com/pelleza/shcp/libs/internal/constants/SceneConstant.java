/*
 * Holds 20 scene mask names and picks one for a scene by matching the start of its name, falling
 * back to the first entry.
 */
package com.pelleza.shcp.libs.internal.constants;

public class SceneConstant {

    public static final String[] msceneMaskArr = new String[]{"dining", "home", "leave", "office", "read", "sleep",
                                                        "tv", "wake", "wash", "chat", "getoffwork", "leisure",
                                                        "meeting","party", "projection", "thinking", "visitor",
                                                        "write", "music", "chess"};

    /* Returns the first mask the scene name starts with, or the first mask if none matches. */
    public static String getSceneMaskArr(String  sceneName){
        String  mask = msceneMaskArr[0];
        for (int pos = 0; pos < msceneMaskArr.length; pos ++) {
            // The prefix test is case-sensitive: "sleep room" gives "sleep", while "Sleep" or ""
            // gives "dining". A null name throws NullPointerException here.
            if (sceneName.startsWith(msceneMaskArr[pos])) {
                mask = msceneMaskArr[pos];
                break;
            }
        }
        return mask;
    }
}
