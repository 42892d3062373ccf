// Stand-in for the pdfviewpager library (not served by any registry). It renders nothing: a ViewPager with
// one plain page per page of the PDF file.
package es.voghdev.pdfviewpager.library

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter
import es.voghdev.pdfviewpager.library.asset.CopyAssetThreadImpl
import java.io.File

class PDFViewPager : ViewPager {

    /** [pdfPath] is absolute or relative to the cache folder. */
    constructor(context: Context, pdfPath: String) : super(context) {
        adapter = BasePDFPagerAdapter(context, pdfPath)
    }

    /** From a layout: app:assetFileName names the asset, copied to the cache folder and shown. */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PDFViewPager)
        val asset = a.getString(R.styleable.PDFViewPager_assetFileName)
        a.recycle()
        if (asset != null) {
            CopyAssetThreadImpl(context, Handler()).copy(asset, File(context.cacheDir, asset).absolutePath)
            adapter = BasePDFPagerAdapter(context, asset)
        }
    }
}
