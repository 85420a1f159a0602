/*
 * Holds one country entry for an indexable list, built either from a key, name, number and pinyin
 * or from a name, pinyin and a raw data string. Both filled constructors store the result of
 * TyCommonUtil.isZh for the Tuya SDK application at creation, so that application must already be
 * available when they run. The list indexes entries by country name, and the library writes the
 * pinyin back through setFieldPinyinIndexBy.
 */
package com.elneria.smarthome.module.login.entity

import android.content.Context
import com.tuya.smart.android.common.utils.TyCommonUtil
import com.tuya.smart.sdk.TuyaSdk
import java.io.Serializable
import me.yokeyword.indexablerv.IndexableEntity

class CountryEntity : Serializable, IndexableEntity {
    private var countryName: String? = null
    private var number: String? = null
    private var key: String? = null
    private var pinyin: String? = null
    private var entityData: String? = null
    /**
     * Set only by the filled constructors and setChinese; the no-argument constructor leaves it
     * false.
     */
    private var isChinese = false

    constructor()

    constructor(key: String?, countryName: String?, number: String?, pinyin: String?) {
        this.key = key
        this.countryName = countryName
        this.number = number
        this.pinyin = pinyin
        isChinese =
            TyCommonUtil.isZh(
                TuyaSdk
                    .getApplication() as Context
            )
    }

    /**
     * Leaves key and number null. entityData has no setter, so it can be read through getData but
     * not changed after construction.
     */
    constructor(countryName: String?, pinyin: String?, entityData: String) {
        this.countryName = countryName
        this.pinyin = pinyin
        this.entityData = entityData
        isChinese =
            TyCommonUtil.isZh(
                TuyaSdk
                    .getApplication() as Context
            )
    }

    fun getCountryName(): String? {
        return countryName
    }

    fun setCountryName(countryName: String?) {
        this.countryName = countryName
    }

    fun getKey(): String? {
        return key
    }

    fun setKey(key: String?) {
        this.key = key
    }

    fun getNumber(): String? {
        return number
    }

    fun setNumber(number: String?) {
        this.number = number
    }

    fun getPinyin(): String? {
        return pinyin
    }

    fun setPinyin(pinyin: String?) {
        this.pinyin = pinyin
    }

    fun isChinese(): Boolean {
        return isChinese
    }

    fun setChinese(isChinese: Boolean) {
        this.isChinese = isChinese
    }

    override fun getFieldIndexBy(): String {
        // A null name is indexed as an empty string rather than null.
        return countryName ?: ""
    }

    override fun setFieldIndexBy(indexField: String?) {
        // The index field and countryName are the same value, so this replaces what getCountryName
        // returns.
        countryName = indexField
    }

    override fun setFieldPinyinIndexBy(pinyin: String?) {
        this.pinyin = pinyin
    }


    fun getData(): String? {
        return entityData
    }
}
