/*
 * Shows the saved score records for one sport type, picked by the "type" intent extra, and lets
 * the user delete one after confirming. initView sets the title, the list view and the delete
 * dialog, and loadData queries greenDAO and pushes the rows to the adapter. The list field keeps
 * the same rows as the adapter so that a clicked position points at the right record. A delete
 * posts "add_score" on LiveDataBus, removes the row and then reloads.
 */
package com.syrifen.dok.ui.home

import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.syrifen.dok.R
import com.syrifen.dok.adapter.ScoreAdapter
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseActivity
import com.template.common.data.db.Score
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.greendao.ScoreDao
import com.template.common.manager.DatabaseManager
import com.template.common.utils.LiveDataBus
import kotlinx.android.synthetic.main.activity_anli.*

class ScoreListActivity : BaseActivity() {
    // Built in initView and shown while the delayed delete is pending.
    var loadingDialog: QMUITipDialog? = null
    private val adapter by lazy { ScoreAdapter(this) }
    var type = 1
    // Latest query result. Item positions index into it, so it must be replaced together with the
    // adapter data, as loadData does.
    var list: List<Score> = ArrayList()

    override fun initView() {
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在删除")
            .create()
        // Defaults to 1 when the extra is missing. loadData filters rows by this value.
        type = intent.getIntExtra("type", 1)
        // Values outside 1–6 leave the title unchanged.
        when (type) {
            1 -> titleBar.centerTextView.text = "羽毛球记分记录"
            2 -> titleBar.centerTextView.text = "足球记分记录"
            3 -> titleBar.centerTextView.text = "篮球记分记录"
            4 -> titleBar.centerTextView.text = "乒乓球记分记录"
            5 -> titleBar.centerTextView.text = "排球记分记录"
            6 -> titleBar.centerTextView.text = "网球记分记录"
        }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        adapter.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                QMUIDialog.MessageDialogBuilder(this@ScoreListActivity)
                    .setTitle("是否删除该条数据")
                    .addAction("取消") { dialog, index ->
                        dialog.dismiss()
                    }
                    .addAction("删除") { dialog, index ->
                        dialog.dismiss()
                        loadingDialog?.show()
                        // The delete runs 600 ms later on the main thread so the loading tip is
                        // visible. The position is the one captured at click time.
                        Handler().postDelayed({
                            loadingDialog?.dismiss()
                            LiveDataBus.get().with("add_score", Boolean::class.java)
                                .postValue(true)
                            DatabaseManager.getGreenDaoSession().scoreDao.delete(list[position])
                            // Reloads so that list and the adapter both leave out the deleted row.
                            loadData()
                            AppToastMgr.shortToast(this@ScoreListActivity, "已删除")
                        }, 600)

                    }
                    .create().show()
            }
        })
    }

    override fun loadData() {
        super.loadData()
        load {
            // For example, with type 3 only rows whose Type is 3 come back, highest Id first.
            DatabaseManager.getGreenDaoSession().scoreDao.queryBuilder()
                .orderDesc(ScoreDao.Properties.Id)
                .where(ScoreDao.Properties.Type.eq(type))
                .list()
        }.then {
            list = it
            adapter.updateData(it)
        }
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
        mRefreshLayout.setOnRefreshListener {
            // Refresh only closes the indicator after 200 ms and does not reload data.
            Handler().postDelayed({
                mRefreshLayout.finishRefresh()
            }, 200)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_anli
    }
}
