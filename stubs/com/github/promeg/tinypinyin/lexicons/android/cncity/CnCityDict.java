// Stand-in for TinyPinyin's Android city lexicon (com.github.promeg:tinypinyin-lexicons-android-cncity,
// not served by the registry): the Chinese city-name dictionary for Pinyin.init, handed on to the
// served Java lexicon com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict
// (io.github.biezhi:TinyPinyin), which holds the same words.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinMapDict;

import java.util.Map;

public final class CnCityDict extends PinyinMapDict {

    private static volatile CnCityDict instance;

    private final com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict lexicon;

    private CnCityDict() {
        lexicon = com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict.getInstance();
    }

    /**
     * The context is ignored here; the library's Android lexicon uses it to read its word list
     * from assets.
     */
    public static CnCityDict getInstance(Context context) {
        if (instance == null) {
            synchronized (CnCityDict.class) {
                if (instance == null) {
                    instance = new CnCityDict();
                }
            }
        }
        return instance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return lexicon.mapping();
    }
}
