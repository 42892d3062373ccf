/*
 * Maps Message to the MESSAGE table: Properties describe the eight columns with their ordinals for
 * queries, bindValues writes an entity in that order, and readEntity rebuilds one from a row
 * starting at offset.
 */
package com.template.common.greendao

import android.database.Cursor
import com.template.common.data.db.Message
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.DatabaseStatement
import org.greenrobot.greendao.internal.DaoConfig

/** DAO for table "MESSAGE". */
class MessageDao(config: DaoConfig, daoSession: DaoSession) : IdDao<Message>(config, daoSession) {

    object Properties {
        /**
         * Ordinal 0 is the primary key, stored in column _id; the other ordinals must match the
         * bindValues and readEntity order.
         */
        @JvmField val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField val UserId = Property(1, Long::class.javaObjectType, "userId", false, "USER_ID")
        @JvmField val Title = Property(2, String::class.java, "title", false, "TITLE")
        @JvmField val SubTitle = Property(3, String::class.java, "subTitle", false, "SUB_TITLE")
        @JvmField val Content = Property(4, String::class.java, "content", false, "CONTENT")
        @JvmField val Time = Property(5, String::class.java, "time", false, "TIME")
        @JvmField val IsRead = Property(6, Int::class.java, "isRead", false, "IS_READ")
        @JvmField val Type = Property(7, Int::class.java, "type", false, "TYPE")
    }

    companion object {
        const val TABLENAME = "MESSAGE"
    }

    override fun bindValues(stmt: DatabaseStatement, entity: Message) = stmt.bindAll(entity.id, entity.userId,
        entity.title, entity.subTitle, entity.content, entity.time, entity.isRead, entity.type)

    /**
     * isRead and type use getInt, so they come back as plain Ints, while text and userId keep NULL
     * as null.
     */
    override fun readEntity(cursor: Cursor, offset: Int) = Message(cursor.long(offset), cursor.long(offset + 1),
        cursor.string(offset + 2), cursor.string(offset + 3), cursor.string(offset + 4), cursor.string(offset + 5),
        cursor.getInt(offset + 6), cursor.getInt(offset + 7))
}
