/*
 * Shows String items in item_simple_text rows and colours exactly one row, at mSelectIndex, with
 * the theme colour, while all other rows use text_color_333333.
 */
package com.syrifen.dok.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrifen.dok.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder

class SimpleListSelectAdapter(private val context: Context) : BaseRecyclerAdapter<String>(context) {

    override fun getItemLayoutId(): Int = R.layout.item_simple_text

    /**
     * Defaults to 0, so the first row is highlighted until setData supplies another index.
     */
    private var mSelectIndex = 0

    /**
     * The index is stored before updateData, so any rebinding triggered by the new list already
     * sees it.
     */
    fun setData(selectIndex: Int, data: List<String>) {
        mSelectIndex = selectIndex
        updateData(data)
    }

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        tvContent.text = mDatas[position]

        // With an index of 2 only the third row gets the theme colour. An index outside the list,
        // such as -1, leaves every row in the default colour.
        if (mSelectIndex == holder.adapterPosition) {
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.theme))
        } else {
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.text_color_333333))
        }
    }
}
