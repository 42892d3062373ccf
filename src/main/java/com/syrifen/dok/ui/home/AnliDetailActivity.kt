/*
 * Shows one case passed as the Parcelable extra "data": Glide loads its first image, its title and
 * text fill the layout, and the title bar's back button closes the screen.
 */
package com.syrifen.dok.ui.home

import android.widget.TextView
import com.syrifen.dok.R
import com.template.common.base.BaseActivity
import com.template.common.data.json.Anli
import com.template.common.utils.image.GlideImageLoader
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/** A case's detail: its first image, title and text, from the extra "data". */
class AnliDetailActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_loan_news_detail

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
    }

    override fun initView() {
        // Without the extra nothing is filled in.
        intent.getParcelableExtra<Anli>("data")?.let {
            // A url of "a|b" loads a, and a url without '|' loads whole.
            GlideImageLoader.create(findViewById(R.id.ivPre)).loadImageNoPlaceholder(it.url.split("|")[0])
            findViewById<TextView>(R.id.tvTitle).text = it.title
            findViewById<TextView>(R.id.tvDesc).text = it.desc
        }
    }
}
