/*
 * Shows each String item as-is in the tvContent view of item_simple_text rows.
 */
package com.syrifen.dok.adapter

import android.content.Context
import com.syrifen.dok.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder

class SimpleListAdapter(private val context: Context) : BaseRecyclerAdapter<String>(context) {

    override fun getItemLayoutId(): Int = R.layout.item_simple_text

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        holder.setText(R.id.tvContent, mDatas[position])
    }
}
