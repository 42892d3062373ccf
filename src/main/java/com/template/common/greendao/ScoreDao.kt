/*
 * Maps Score to the SCORE table: Properties describe nine columns, which bindValues writes and
 * readEntity reads in the same order, offset by the cursor start.
 */
package com.template.common.greendao

import android.database.Cursor
import com.template.common.data.db.Score
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.DatabaseStatement
import org.greenrobot.greendao.internal.DaoConfig

/** DAO for table "SCORE". */
class ScoreDao(config: DaoConfig, daoSession: DaoSession) : IdDao<Score>(config, daoSession) {

    object Properties {
        /**
         * Only Id is the key: the true flag marks it, and its column is _id rather than ID.
         */
        @JvmField val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        @JvmField val Type = Property(1, Int::class.java, "type", false, "TYPE")
        @JvmField val Name1 = Property(2, String::class.java, "name1", false, "NAME1")
        @JvmField val Name2 = Property(3, String::class.java, "name2", false, "NAME2")
        @JvmField val Foul1 = Property(4, Int::class.java, "foul1", false, "FOUL1")
        @JvmField val Foul2 = Property(5, Int::class.java, "foul2", false, "FOUL2")
        @JvmField val Score1 = Property(6, Int::class.java, "score1", false, "SCORE1")
        @JvmField val Score2 = Property(7, Int::class.java, "score2", false, "SCORE2")
        @JvmField val Time = Property(8, String::class.java, "time", false, "TIME")
    }

    companion object {
        const val TABLENAME = "SCORE"
    }

    /**
     * The order is id, type, both names, both fouls, both scores, then time, so score2 binds at
     * position 8.
     */
    override fun bindValues(stmt: DatabaseStatement, entity: Score) = stmt.bindAll(entity.id, entity.type,
        entity.name1, entity.name2, entity.foul1, entity.foul2, entity.score1, entity.score2, entity.time)

    /**
     * Type, fouls and scores come back as Ints; only the names and time keep NULL as null.
     */
    override fun readEntity(cursor: Cursor, offset: Int) = Score(cursor.long(offset), cursor.getInt(offset + 1),
        cursor.string(offset + 2), cursor.string(offset + 3), cursor.getInt(offset + 4), cursor.getInt(offset + 5),
        cursor.getInt(offset + 6), cursor.getInt(offset + 7), cursor.string(offset + 8))
}
