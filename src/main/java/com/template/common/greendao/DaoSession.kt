/*
 * Connects the entity classes to SQLite through greenDAO. DaoSession builds one DAO per entity
 * from a cloned config, and IdDao gives all three a nullable Long key in the first column, filled
 * in after insert. Writes go from bindValues into bindAll in column order, and reads go through
 * each DAO's readEntity and the null-aware cursor helpers.
 */
package com.template.common.greendao

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import com.template.common.data.db.IdEntity
import com.template.common.data.db.Message
import com.template.common.data.db.Score
import com.template.common.data.db.User
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseStatement
import org.greenrobot.greendao.database.StandardDatabaseStatement
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.greenrobot.greendao.internal.DaoConfig

/** Holds one DAO per entity, each with its own identity scope. */
class DaoSession(db: Database, type: IdentityScopeType,
                 configs: Map<Class<out AbstractDao<*, *>>, DaoConfig>) : AbstractDaoSession(db) {

    /**
     * Each DAO gets a clone of the master's config, so identity caches stay per session.
     */
    val userDao = UserDao(configs.scoped(UserDao::class.java, type), this)
    val messageDao = MessageDao(configs.scoped(MessageDao::class.java, type), this)
    val scoreDao = ScoreDao(configs.scoped(ScoreDao::class.java, type), this)

    init {
        registerDao(User::class.java, userDao)
        registerDao(Message::class.java, messageDao)
        registerDao(Score::class.java, scoreDao)
    }
}

/** What the generated DAOs share: a Long key in column 0, held by the entity's id. */
abstract class IdDao<T : IdEntity>(config: DaoConfig, daoSession: DaoSession) : AbstractDao<T, Long>(config, daoSession) {

    /**
     * Wraps the raw statement so each DAO writes its binding only once.
     */
    override fun bindValues(stmt: SQLiteStatement, entity: T) = bindValues(StandardDatabaseStatement(stmt), entity)

    override fun readKey(cursor: Cursor, offset: Int) = cursor.long(offset)

    /** Fills entity in place from the row, field by field. */
    override fun readEntity(cursor: Cursor, entity: T, offset: Int) {
        val row = readEntity(cursor, offset)
        // Every declared field, id included, is copied from the freshly read row, so the same
        // object, held elsewhere, shows the stored values.
        entity.javaClass.declaredFields.forEach { it.isAccessible = true; it.set(entity, it.get(row)) }
    }

    override fun updateKeyAfterInsert(entity: T, rowId: Long): Long {
        // An entity inserted with id null leaves with the new row id, for example 7.
        entity.id = rowId
        return rowId
    }

    override fun getKey(entity: T?) = entity?.id

    override fun hasKey(entity: T) = entity.id != null

    override fun isEntityUpdateable() = true
}

/**
 * getValue throws if DaoMaster did not register the DAO class.
 */
private fun Map<Class<out AbstractDao<*, *>>, DaoConfig>.scoped(dao: Class<out AbstractDao<*, *>>, type: IdentityScopeType) =
    getValue(dao).clone().apply { initIdentityScope(type) }

/** Binds the values in column order, 1-based; null binds SQL NULL. */
internal fun DatabaseStatement.bindAll(vararg values: Any?) {
    clearBindings()
    // The position is the index plus one, so the first value binds to 1. Ints and Longs bind as
    // long, and any other non-String value must be a Number.
    values.forEachIndexed { i, value ->
        when (value) {
            null -> bindNull(i + 1)
            is String -> bindString(i + 1, value)
            else -> bindLong(i + 1, (value as Number).toLong())
        }
    }
}

/**
 * SQL NULL reads as null rather than a number.
 */
internal fun Cursor.long(index: Int) = if (isNull(index)) null else getLong(index)

internal fun Cursor.string(index: Int): String? = if (isNull(index)) null else getString(index)
