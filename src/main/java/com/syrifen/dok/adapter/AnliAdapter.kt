/*
 * Binds Anli items into rows of item_anli, filling a title TextView and a rounded image loaded
 * through GlideImageLoader.
 */
package com.syrifen.dok.adapter

import android.content.Context
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Anli
import com.template.common.utils.image.GlideImageLoader
import com.template.user.R

class AnliAdapter(context: Context) : BaseRecyclerAdapter<Anli>(context) {

    override fun getItemLayoutId(): Int = com.syrifen.dok.R.layout.item_anli

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val bean = mDatas[position]

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val ivPre = holder.getView<QMUIRadiusImageView>(net.longzhu.lztya.R.id.ivPre)

        tvTitle.text = bean.title

        // url can hold several entries joined by "|", and only the first one is shown. "a|b" gives
        // "a", and a value with no "|" gives the whole string as the single entry.
        val list = bean.url.split("|")

        GlideImageLoader.create(ivPre).loadImageNoPlaceholder(list.get(0))

    }
}
