package com.template.common.manager

import android.content.Context
import com.template.common.greendao.DaoMaster
import com.template.common.greendao.DaoSession

/** Opens data.sqlite3, the database MyApplication copies from assets, and keeps its session. */
object DatabaseManager {

    private lateinit var daoSession: DaoSession

    fun init(context: Context) {
        daoSession = DaoMaster(DaoMaster.OpenHelper(context, "data.sqlite3").writableDb).newSession()
    }

    fun getGreenDaoSession() = daoSession
}
