/*
 * Implements ARouter's ISyringe hook: inject asks ARouter for a SerializationService, then casts
 * the target and copies the intent extra into the activity field.
 */
package com.syrifen.dok.ui.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.data.json.Equipment

// Found by ARouter through its class name; fills EquipmentDetailActivity.data from the "data" extra.
class `EquipmentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other target type makes this cast throw ClassCastException, and a missing extra
        // leaves data null.
        val substitute = target as EquipmentDetailActivity
        substitute.data = substitute.intent.getParcelableExtra<Equipment>("data")
    }
}
