/*
 * Binds stored Message records into rows of item_message, showing the title, subtitle and time,
 * and toggling a marker view from the message's isRead value.
 */
package com.syrifen.dok.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.db.Message
import com.template.user.R

class MessageAdapter(private val context: Context) : BaseRecyclerAdapter<Message>(context) {

    override fun getItemLayoutId(): Int = com.syrifen.dok.R.layout.item_message

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val bean = mDatas[position]

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvSubTitle = holder.getView<TextView>(com.syrifen.dok.R.id.tvSubTitle)
        val tvTime = holder.getView<TextView>(net.longzhu.lztya.R.id.tvTime)
        val vIsRead = holder.getView<View>(com.syrifen.dok.R.id.vIsRead)


        tvTitle.text = bean.title
        tvSubTitle.text = bean.subTitle
        tvTime.text = bean.time
        // Only isRead == 1 shows the marker. Any other value, such as 0, sets it to GONE, so it
        // takes no space in the row.
        vIsRead.visibility = if (bean.isRead == 1) View.VISIBLE else View.GONE
    }
}
