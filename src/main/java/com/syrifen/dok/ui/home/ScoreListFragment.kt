/*
 * Shows the stored Score records in a list, newest first, and lets the user delete one after
 * confirming it. initView wires up the list, the tap-to-delete dialog, pull-to-refresh and an
 * "add_score" observer. loadData queries the database and replaces both the adapter contents and
 * `list`. A confirmed delete removes the record after 600 ms and posts "add_score", which the
 * observer turns into another loadData call.
 */
package com.syrifen.dok.ui.home

import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.dok.R
import com.syrifen.dok.adapter.ScoreAdapter
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.data.db.Score
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.greendao.ScoreDao
import com.template.common.manager.DatabaseManager
import com.template.common.utils.LiveDataBus

class ScoreListFragment : BaseFragment() {

    /**
     * Built once in initView and reused for every deletion.
     */
    var loadingDialog: QMUITipDialog? = null
    private val adapter by lazy {
        ScoreAdapter(requireContext())
    }
    /**
     * Holds the records last given to the adapter, so a tapped position maps to the Score shown in
     * that row; it stays empty until the first load finishes.
     */
    var list: List<Score> = mutableListOf()
    override fun initView(view: View) {
        loadingDialog = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在删除")
            .create()
        getView()!!.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(requireContext())
        getView()!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        adapter.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                QMUIDialog.MessageDialogBuilder(requireContext())
                    .setTitle("是否删除该条数据")
                    .addAction(
                        "取消"
                    ) { dialog, index -> dialog.dismiss() }
                    .addAction(
                        "删除"
                    ) { dialog, index ->
                        dialog.dismiss()
                        loadingDialog?.show()
                        // Keeps the loading tip visible for 600 ms before the deletion block runs.
                        Handler().postDelayed({
                            loadingDialog?.dismiss()
                            // The observer registered below listens on the same "add_score" key,
                            // so this post makes the list reload.
                            LiveDataBus.get().with("add_score", Boolean::class.java).postValue(true)
                            // `position` was captured at tap time and indexes into `list`.
                            DatabaseManager.getGreenDaoSession().scoreDao.delete(list[position])
                            AppToastMgr.shortToast(view.context, "已删除")
                        }, 600)
                    }
                    .create()
                    .show()
            }
        })

        getView()!!.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {

                // getView is null-checked here because the view may be gone when the delayed block
                // runs.
                Handler().postDelayed({
                    loadData()
                    getView()?.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)?.finishRefresh()
                }, 200)
            }

        })

        // Tied to this fragment's lifecycle; any post on "add_score" triggers a reload, and the
        // Boolean value is ignored.
        LiveDataBus.get().with("add_score", Boolean::class.java).observe(this, object : Observer<Boolean>{
            override fun onChanged(b: Boolean?) {
                loadData()
            }

        })
    }

    override fun loadData() {
        super.loadData()
        load {
            // Sorted by Id descending, so records with Ids 1, 2, 3 show as 3, 2, 1.
            DatabaseManager.getGreenDaoSession().scoreDao.queryBuilder()
                .orderDesc(ScoreDao.Properties.Id)
                .list()
        } then {
            // Updated together with the adapter so click positions keep matching the rows.
            list = it
            adapter.updateData(it)
        }
    }

    /**
     * This layout must contain mRecyclerView and mRefreshLayout, because initView looks them up
     * with `!!`.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_zhishi
    }
}
