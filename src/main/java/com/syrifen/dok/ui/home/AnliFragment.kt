/*
 * Shows a two-column grid of items from JsonDataManager.getAnli and hands a tapped item to
 * ARouterUtil.toDetailActivity. One lazily built adapter is shared by initView, which attaches it
 * and sets the click handler, and by loadData, which fills it. Pull-to-refresh only stops its
 * spinner and does not reload anything.
 */
package com.syrifen.dok.ui.home

import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrifen.dok.R
import com.syrifen.dok.adapter.AnliAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil

import q.rorbin.verticaltablayout.util.DisplayUtil

class AnliFragment : BaseFragment() {

    /**
     * Built on first use because requireContext throws until the fragment is attached; initView
     * and loadData both use this same instance.
     */
    private val adapter by lazy {
        AnliAdapter(
            requireContext()
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_anli

    override fun setListener() {
        view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnRefreshListener {
                // Ends the refresh animation 200 ms after the pull, and the grid contents stay as
                // they were.
                Handler().postDelayed({
                    view!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
                        .finishRefresh()
                }, 200)
            }
    }

    override fun initView(view: View) {
        this.view!!.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            GridLayoutManager(requireContext(), 2)
        this.view!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        // 12 dp converted to pixels, used for both the item decoration and the left padding so
        // that both scale with screen density.
        val space = DisplayUtil.dp2px(requireContext(), 12f)
        this.view!!.findViewById<RecyclerView>(R.id.mRecyclerView)
            .addItemDecoration(SpacesItemDecoration(space))
        this.view!!.findViewById<RecyclerView>(R.id.mRecyclerView)
            .setPadding(space, 0, 0, 0)
        adapter.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                ARouterUtil.toDetailActivity(adapter.datas[position])
            }
        })
    }

    override fun loadData() {
        super.loadData()
        // Whatever getAnli returns is passed to updateData, and the grid stays empty until then.
        load { JsonDataManager.getAnli(requireContext()) }.then {
            adapter.updateData(it)
        }
    }

}
