/*
 * Shows a PDF preview screen. It sets a fixed title and copies the bundled asset a.pdf into the
 * cache directory, using a copier given a Handler created on the main thread. It wires the title
 * bar's back button to finish the screen.
 */
package com.syrifen.dok.ui.pdf

import android.os.Handler
import com.syrifen.dok.R
import com.template.common.base.BaseActivity
import es.voghdev.pdfviewpager.library.PDFViewPager
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter
import es.voghdev.pdfviewpager.library.asset.CopyAssetThreadImpl
import kotlinx.android.synthetic.main.activity_pdf_preview.*
import java.io.File

class PDFPreviewActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_pdf_preview

    override fun initView() {
        titleBar.centerTextView.text = "运动员工具包"

        CopyAssetThreadImpl(this, Handler()).copy("a.pdf", File(cacheDir, "a.pdf").absolutePath)

        PDFViewPager(this, "a.pdf")
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
    }

    /**
     * Closes the pager's adapter after the base teardown; the cast expects the adapter on
     * pdfViewPager to be a BasePDFPagerAdapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        (pdfViewPager.adapter as BasePDFPagerAdapter).close()
    }
}
