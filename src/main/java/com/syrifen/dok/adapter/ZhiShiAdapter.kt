/*
 * Binds ZhiShi items into rows of item_zhishi, showing the title, the description, and the time
 * string split into a day part and a year part.
 */
package com.syrifen.dok.adapter

import android.content.Context
import android.widget.TextView
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.ZhiShi
import com.template.user.R

class ZhiShiAdapter(context: Context) : BaseRecyclerAdapter<ZhiShi>(context) {

    override fun getItemLayoutId(): Int = com.syrifen.dok.R.layout.item_zhishi

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val bean = mDatas[position]

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDay = holder.getView<TextView>(com.syrifen.dok.R.id.tvDay)
        val tvYear = holder.getView<TextView>(com.syrifen.dok.R.id.tvYear)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)

        tvTitle.text = bean.title

        // time must have at least three "-"-separated parts, or indexing list[2] throws. "a-b-c"
        // shows "c" as the day and "a-b" as the year text.
        val list = bean.time.split("-")
        tvDay.text = list[2]
        tvYear.text = list[0] + "-" + list[1]
        tvDesc.text = bean.desc

    }
}
