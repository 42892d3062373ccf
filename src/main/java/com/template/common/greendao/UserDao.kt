/*
 * Maps User to the USER table, with seven columns listed in Properties, written and read in that
 * same order by bindValues and readEntity.
 */
package com.template.common.greendao

import android.database.Cursor
import com.template.common.data.db.User
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.DatabaseStatement
import org.greenrobot.greendao.internal.DaoConfig

/** DAO for table "USER". */
class UserDao(config: DaoConfig, daoSession: DaoSession) : IdDao<User>(config, daoSession) {

    object Properties {
        @JvmField val Id = Property(0, Long::class.javaObjectType, "id", true, "_id")
        /**
         * PhoneNumber is the property DBDataManager queries by.
         */
        @JvmField val PhoneNumber = Property(1, String::class.java, "phoneNumber", false, "PHONE_NUMBER")
        @JvmField val Password = Property(2, String::class.java, "password", false, "PASSWORD")
        @JvmField val NickName = Property(3, String::class.java, "nickName", false, "NICK_NAME")
        @JvmField val Avatar = Property(4, String::class.java, "avatar", false, "AVATAR")
        @JvmField val Sex = Property(5, Int::class.java, "sex", false, "SEX")
        @JvmField val Sign = Property(6, String::class.java, "sign", false, "SIGN")
    }

    companion object {
        const val TABLENAME = "USER"
    }

    /**
     * sex is the only Int and binds as long at position 6.
     */
    override fun bindValues(stmt: DatabaseStatement, entity: User) = stmt.bindAll(entity.id, entity.phoneNumber,
        entity.password, entity.nickName, entity.avatar, entity.sex, entity.sign)

    /**
     * Columns start at offset: with offset 0, sex is read from column 5 and sign from column 6.
     */
    override fun readEntity(cursor: Cursor, offset: Int) = User(cursor.long(offset), cursor.string(offset + 1),
        cursor.string(offset + 2), cursor.string(offset + 3), cursor.string(offset + 4), cursor.getInt(offset + 5),
        cursor.string(offset + 6))
}
