// Stand-in for the pdfviewpager library's adapter (not served by any registry): it keeps the file open,
// counts its pages from the file's page objects, and shows each page as a plain numbered view.
package es.voghdev.pdfviewpager.library.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import java.io.File
import java.io.RandomAccessFile

open class BasePDFPagerAdapter(private val context: Context, pdfPath: String) : PagerAdapter() {

    private val file = RandomAccessFile(File(pdfPath).let { if (it.isAbsolute) it else File(context.cacheDir, pdfPath) }, "r")
    private val pages: Int

    init {
        val bytes = ByteArray(file.length().toInt())
        file.readFully(bytes)
        pages = Regex("/Type\\s*/Page(?![a-zA-Z])").findAll(String(bytes, Charsets.ISO_8859_1)).count()
    }

    override fun getCount() = pages

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any = TextView(context).also {
        it.text = "${position + 1} / $pages"
        it.gravity = Gravity.CENTER
        container.addView(it)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    /** Releases the file. */
    fun close() = file.close()
}
