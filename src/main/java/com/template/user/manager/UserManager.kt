package com.template.user.manager

import android.content.Context
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.syrifen.dok.ui.home.AnliDetailActivity
import com.syrifen.dok.ui.home.EquipmentDetailActivity
import com.template.user.utils.ARouterUtil

object UserManager {

    /**
     * Registers the route groups that ARouterUtil and BaseActivity's inject use: ARouter's own
     * services and the detail screens. Needs ARouter.init to have run.
     */
    fun init(context: Context) {
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas[ARouterUtil.EQUIPMENT_DETAIL] = RouteMeta.build(RouteType.ACTIVITY,
                EquipmentDetailActivity::class.java, ARouterUtil.EQUIPMENT_DETAIL, "home", -1, Int.MIN_VALUE)
            atlas[ARouterUtil.ANLI_DETAIL] = RouteMeta.build(RouteType.ACTIVITY,
                AnliDetailActivity::class.java, ARouterUtil.ANLI_DETAIL, "home", -1, Int.MIN_VALUE)
        }
    }
}
