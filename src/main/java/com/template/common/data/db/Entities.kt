/*
 * Plain entity classes stored by the greenDAO DAOs; each exposes a nullable Long id through
 * IdEntity, and IdDao treats a null id as an entity without a row key.
 */
package com.template.common.data.db

/** greenDAO entities; their tables and columns are defined by the DAOs in com.template.common.greendao. */
class User(override var id: Long?, var phoneNumber: String?, var password: String?, var nickName: String?,
           var avatar: String?, var sex: Int, var sign: String?) : IdEntity

class Message(override var id: Long?, var userId: Long?, var title: String?, var subTitle: String?, var content: String?,
              var time: String?, var isRead: Int, var type: Int) : IdEntity

class Score(override var id: Long?, var type: Int, var name1: String?, var name2: String?, var foul1: Int, var foul2: Int,
            var score1: Int, var score2: Int, var time: String?) : IdEntity

/**
 * Gives IdDao one way to read and set the key of every entity.
 */
interface IdEntity {
    var id: Long?
}
