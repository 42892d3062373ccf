/*
 * Binds LoanTemplate items into rows of item_loan_template, showing the title, the count and the
 * update time as text.
 */
package com.syrifen.dok.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.syrifen.dok.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.LoanTemplate

class LoanTemplateAdapter(private val context: Context) : BaseRecyclerAdapter<LoanTemplate>(context) {

    override fun getItemLayoutId(): Int = R.layout.item_loan_template

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val bean = mDatas[position]

        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(com.template.user.R.id.tvTitle)
        val tvCount = holder.getView<TextView>(R.id.tvCount)
        val tvUpdateTime = holder.getView<TextView>(R.id.tvUpdateTime)

        tvTitle.text = bean.title
        // The count is converted to a String first, because handing an Int to setText would be
        // read as a string resource id rather than shown as a number.
        tvCount.text = bean.count.toString()
        tvUpdateTime.text = bean.updateTime

    }
}
