package com.template.user.utils

import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.data.json.Anli
import com.template.common.data.json.Equipment

object ARouterUtil {

    const val EQUIPMENT_DETAIL = "/home/equipment_detail"
    const val ANLI_DETAIL = "/home/anli_detail"

    fun toDetailActivity(equipment: Equipment) = toDetail(EQUIPMENT_DETAIL, equipment)

    fun toDetailActivity(anli: Anli) = toDetail(ANLI_DETAIL, anli)

    /** Opens the screen at path with data under the extra "data"; no interceptor runs. */
    private fun toDetail(path: String, data: Parcelable) {
        ARouter.getInstance().build(path).withParcelable("data", data).greenChannel().navigation()
    }
}
