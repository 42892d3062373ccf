/*
 * Displays one Equipment's image, title, time and description from the data field, which the
 * ARouter injector in this package fills from the launching intent; the title bar's left button
 * closes the screen.
 */
package com.syrifen.dok.ui.home

import android.widget.TextView

import com.syrifen.dok.R
import com.template.common.base.BaseActivity
import com.template.common.data.json.Equipment
import com.template.common.utils.image.GlideImageLoader
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class EquipmentDetailActivity : BaseActivity() {

    @JvmField
    var data: Equipment? = null

    override fun getLayoutId(): Int = R.layout.activity_loan_news_detail

    override fun setListener() {
        super.setListener()
        val commonTitleBar: CommonTitleBar = findViewById(R.id.titleBar)
        commonTitleBar.leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        // With no Equipment in the intent, data stays null and the views keep whatever the layout
        // gives them.
        data?.let {
            GlideImageLoader.create(findViewById(R.id.ivPre))
                .loadImageNoPlaceholder(it.url)

            findViewById<TextView>(R.id.tvTitle).text = it.title

            findViewById<TextView>(R.id.tvTime).text = it.time

            findViewById<TextView>(R.id.tvDesc).text = it.desc
        }

    }
}
