/*
 * Opens greenDAO on a Database: the master registers the three DAO classes, each session gets its
 * own copies of their configs, and OpenHelper opens a named database at SCHEMA_VERSION.
 */
package com.template.common.greendao

import android.content.Context
import org.greenrobot.greendao.AbstractDaoMaster
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseOpenHelper
import org.greenrobot.greendao.identityscope.IdentityScopeType

/** Entry point of the DAOs. The tables ship in the bundled database, created at SCHEMA_VERSION. */
class DaoMaster(db: Database) : AbstractDaoMaster(db, SCHEMA_VERSION) {

    companion object {
        const val SCHEMA_VERSION = 1
    }

    init {
        registerDaoClass(UserDao::class.java)
        registerDaoClass(MessageDao::class.java)
        registerDaoClass(ScoreDao::class.java)
    }

    /**
     * Session scope caches loaded entities by key for the session's life.
     */
    override fun newSession() = newSession(IdentityScopeType.Session)

    override fun newSession(type: IdentityScopeType) = DaoSession(db, type, daoConfigMap)

    class OpenHelper(context: Context, name: String) : DatabaseOpenHelper(context, name, SCHEMA_VERSION)
}
