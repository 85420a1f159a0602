package com.elneria.smarthome.utils

import android.content.Context
import com.elneria.smarthome.module.login.entity.CountryEntity
import com.tuya.smart.android.common.utils.TyCommonUtil
import com.tuya.smart.sdk.TuyaSdk
import java.util.Locale

/**
 * Countries and regions offered at sign-in: ISO key, dial code and names. The name shown follows
 * the app language.
 */
object CountryUtils {

    private class Country(val key: String, val num: String, val nameEn: String, val nameZh: String, val pinyin: String)

    private val countries = listOf(
        Country("CN", "86", "China", "中国", "zhongguo"),
        Country("HK", "852", "Hong Kong", "中国香港", "zhongguoxianggang"),
        Country("MO", "853", "Macao", "中国澳门", "zhongguoaomen"),
        Country("TW", "886", "Taiwan", "中国台湾", "zhongguotaiwan"),
        Country("US", "1", "United States", "美国", "meiguo"),
        Country("CA", "1", "Canada", "加拿大", "jianada"),
        Country("GB", "44", "United Kingdom", "英国", "yingguo"),
        Country("DE", "49", "Germany", "德国", "deguo"),
        Country("FR", "33", "France", "法国", "faguo"),
        Country("IT", "39", "Italy", "意大利", "yidali"),
        Country("ES", "34", "Spain", "西班牙", "xibanya"),
        Country("NL", "31", "Netherlands", "荷兰", "helan"),
        Country("RU", "7", "Russia", "俄罗斯", "eluosi"),
        Country("JP", "81", "Japan", "日本", "riben"),
        Country("KR", "82", "South Korea", "韩国", "hanguo"),
        Country("SG", "65", "Singapore", "新加坡", "xinjiapo"),
        Country("MY", "60", "Malaysia", "马来西亚", "malaixiya"),
        Country("TH", "66", "Thailand", "泰国", "taiguo"),
        Country("VN", "84", "Vietnam", "越南", "yuenan"),
        Country("ID", "62", "Indonesia", "印度尼西亚", "yindunixiya"),
        Country("PH", "63", "Philippines", "菲律宾", "feilvbin"),
        Country("IN", "91", "India", "印度", "yindu"),
        Country("AU", "61", "Australia", "澳大利亚", "aodaliya"),
        Country("NZ", "64", "New Zealand", "新西兰", "xinxilan"),
        Country("AE", "971", "United Arab Emirates", "阿联酋", "alianqiu"),
        Country("SA", "966", "Saudi Arabia", "沙特阿拉伯", "shatealabo"),
        Country("TR", "90", "Turkey", "土耳其", "tuerqi"),
        Country("BR", "55", "Brazil", "巴西", "baxi"),
        Country("MX", "52", "Mexico", "墨西哥", "moxige"),
        Country("ZA", "27", "South Africa", "南非", "nanfei")
    )

    private fun find(key: String?): Country? {
        return countries.firstOrNull { it.key.equals(key, ignoreCase = true) }
    }

    private fun isZh(): Boolean {
        return TyCommonUtil.isZh(TuyaSdk.getApplication() as Context)
    }

    /**
     * The country of the system locale, or "" when it is not one of the offered ones.
     */
    fun getCountryKey(context: Context): String {
        val country = context.resources.configuration.locale?.country ?: Locale.getDefault().country
        return find(country)?.key ?: ""
    }

    fun getCountryDefault(context: Context): String {
        return if (TyCommonUtil.isZh(context)) "CN" else "US"
    }

    fun getCountryTitle(key: String?): String {
        val country = find(key) ?: return ""
        return if (isZh()) country.nameZh else country.nameEn
    }

    fun getCountryNum(key: String?): String {
        return find(key)?.num ?: ""
    }

    fun getSampleContactList(): ArrayList<CountryEntity> {
        val zh = isZh()
        val list = ArrayList<CountryEntity>()
        countries.forEach {
            list.add(CountryEntity(it.key, if (zh) it.nameZh else it.nameEn, it.num, if (zh) it.pinyin else it.nameEn))
        }
        return list
    }
}
