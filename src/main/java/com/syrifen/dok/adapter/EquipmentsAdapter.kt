/*
 * Binds Equipment items into rows of item_equipment, setting an image from url, the title, and
 * desc in the tvXh view.
 */
package com.syrifen.dok.adapter

import android.content.Context
import android.widget.TextView
import com.syrifen.dok.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Equipment
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView

class EquipmentsAdapter(private val context: Context) : BaseRecyclerAdapter<Equipment>(context) {

    override fun getItemLayoutId(): Int = R.layout.item_equipment

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        // Every bind reassigns all three views from this item, so nothing shown for a recycled
        // row's previous item is left over.
        val bean = mDatas[position]

        val mImageView = holder.getView<RoundCornerImageView>(R.id.mImageView)
        val tvTitle = holder.getView<TextView>(com.template.user.R.id.tvTitle)
        val tvXh = holder.getView<TextView>(R.id.tvXh)

        GlideImageLoader.create(mImageView).loadImageNoPlaceholder(bean.url)
        tvXh.text = bean.desc
        tvTitle.text = bean.title
    }
}
