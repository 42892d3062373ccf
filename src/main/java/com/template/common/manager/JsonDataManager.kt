/*
 * Parses lists of Equipment, ZhiShi and Anli from bundled JSON assets with Gson on first request
 * and keeps them in memory for later calls. It also supplies a fixed list of tip strings. Each
 * getter fills its own list once, and every caller receives that same list.
 */
package com.template.common.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.template.common.data.json.Anli
import com.template.common.data.json.Equipment
import com.template.common.data.json.ZhiShi
import java.io.InputStreamReader

object JsonDataManager {

    private val gson by lazy { Gson() }

    private val jsonEquipments by lazy { arrayListOf<Equipment>() }

    private val jsonZhiShi by lazy { arrayListOf<ZhiShi>() }

    private val jsonAnli by lazy { arrayListOf<Anli>() }

    fun getEquipments(context: Context): List<Equipment> {
        // Emptiness doubles as the not-yet-loaded flag, so if tyqc.json parses to an empty array
        // the asset is read again on every call.
        if (jsonEquipments.isEmpty()) {
            val type = object : TypeToken<ArrayList<Equipment>>() {}.type
            // use closes the reader, and the asset stream beneath it, even when parsing throws.
            jsonEquipments.addAll(InputStreamReader(context.assets.open("tyqc.json")).use { gson.fromJson(it, type) })
        }
        return jsonEquipments
    }

    fun getZhiShi(context: Context): List<ZhiShi> {
        if (jsonZhiShi.isEmpty()) {
            val type = object : TypeToken<ArrayList<ZhiShi>>() {}.type
            jsonZhiShi.addAll(InputStreamReader(context.assets.open("zhishi.json")).use { gson.fromJson(it, type) })
        }
        return jsonZhiShi
    }

    fun getAnli(context: Context): List<Anli> {
        if (jsonAnli.isEmpty()) {
            val type = object : TypeToken<ArrayList<Anli>>() {}.type
            jsonAnli.addAll(InputStreamReader(context.assets.open("anli.json")).use { gson.fromJson(it, type) })
        }
        return jsonAnli
    }

    /**
     * Builds a new list on each call, holding five fixed notice strings.
     */
    fun getTips(): ArrayList<String> {

        return arrayListOf(
            "用户136****7382成功创建借入借条(金额5000元)",
            "用户181****8532成功创建借出借条(金额1000元)",
            "用户189****6476成功创建借出借条(金额8000元)",
            "用户137****5521成功创建借入借条(金额50000元)",
            "用户151****9586成功创建借出借条(金额3000元)"
        )
    }
}
