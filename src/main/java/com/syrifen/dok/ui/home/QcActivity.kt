/*
 * Lists the items from JsonDataManager.getEquipments in a single-column list under a fixed title
 * text with a back button, and tapping a row hands that item to ARouterUtil.toDetailActivity. One
 * lazy adapter is shared by initView, which attaches it and sets the click handler, and by
 * loadData, which fills it.
 */
package com.syrifen.dok.ui.home

import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrifen.dok.R
import com.syrifen.dok.adapter.EquipmentsAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseActivity
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class QcActivity : BaseActivity() {

    /**
     * Lazy, so it is built only once, with the activity as its context.
     */
    private val adapter by lazy {
        EquipmentsAdapter(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_anli

    override fun setListener() {
        super.setListener()
        val commonTitleBar: CommonTitleBar = findViewById(R.id.titleBar)
        commonTitleBar.leftImageButton.setOnClickListener {
            finish()
        }
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            // Pull-to-refresh only stops the spinner after 200 ms, and the list is not fetched
            // again.
            Handler().postDelayed({
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
            }, 200)
        }
    }

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "体育健身器材"
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        adapter.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // position comes from the tapped row and indexes adapter.datas directly.
                ARouterUtil.toDetailActivity(adapter.datas[position])
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // The result of getEquipments is handed to updateData, and the list stays empty until
        // then.
        load { JsonDataManager.getEquipments(this) }.then {
            adapter.updateData(it)
        }
    }
}
