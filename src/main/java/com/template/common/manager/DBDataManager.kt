/*
 * Reads and writes users and messages through the shared greenDAO session from DatabaseManager.
 */
package com.template.common.manager

import com.template.common.data.db.Message
import com.template.common.data.db.User
import com.template.common.greendao.UserDao

object DBDataManager {

    /** The user with this phone number, or null when there is none. */
    fun getUserDataByPhoneNumber(phoneNumber: String): User? = DatabaseManager.getGreenDaoSession().userDao
        .queryBuilder().where(UserDao.Properties.PhoneNumber.eq(phoneNumber)).unique()

    fun updateUser(user: User) {
        // A user with a null id is inserted; a user with an id replaces that row.
        DatabaseManager.getGreenDaoSession().userDao.insertOrReplace(user)
    }

    fun insertMessageData(message: Message) {
        // The new row id is written back into message.id.
        DatabaseManager.getGreenDaoSession().messageDao.insert(message)
    }
}
