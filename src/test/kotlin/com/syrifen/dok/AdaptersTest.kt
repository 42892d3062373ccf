/*
 * Robolectric test that feeds five list adapters data, lays out a RecyclerView for each, and
 * checks what their rows show.
 */
package com.syrifen.dok

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.dok.adapter.LoanTemplateAdapter
import com.syrifen.dok.adapter.MessageAdapter
import com.syrifen.dok.adapter.SimpleListAdapter
import com.syrifen.dok.adapter.SimpleListSelectAdapter
import com.syrifen.dok.adapter.ZhiShiAdapter
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.data.db.Message
import com.template.common.data.json.LoanTemplate
import com.template.common.manager.JsonDataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The row adapters that no screen uses yet, each handed data as a caller would. */
@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    /**
     * A set-up MainActivity serves as the context and inflates the rows.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun <T> rows(adapter: BaseRecyclerAdapter<T>, data: List<T>?): RecyclerView {
        // With null data the adapter keeps what it was given before, as SimpleListSelectAdapter is
        // through setData.
        data?.let { adapter.updateData(it) }
        return RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
            // Measuring and laying out at 720 by 1280 px makes the RecyclerView create the row
            // children that the checks read.
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            layout(0, 0, 720, 1280)
        }
    }

    @Test
    fun adaptersBindTheirRows() {
        val zhiShi = rows(ZhiShiAdapter(activity), JsonDataManager.getZhiShi(activity))
        // The day texts keep a leading zero, as 08 shows.
        assertEquals(listOf("17", "08", "21"), zhiShi.rowTexts(R.id.tvDay))
        assertEquals("2020-05", zhiShi.rowTexts(R.id.tvYear)[0])

        val messages = rows(MessageAdapter(activity), listOf(1, 0, 2).map { Message(null, 1, "t", "s", "", "now", it, 1) })
        // isRead 1 shows the marker and 0 and 2 both hide it, so among these values only 1 shows
        // it.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), (0..2).map { messages.getChildAt(it).findViewById<View>(R.id.vIsRead).visibility })

        val select = rows(SimpleListSelectAdapter(activity).apply { setData(1, JsonDataManager.getTips()) }, null)
        val colours = (0 until select.childCount).map { select.getChildAt(it).findViewById<TextView>(R.id.tvContent).currentTextColor }
        val grey = ContextCompat.getColor(activity, R.color.text_color_333333)
        // Selected index 1 is drawn in the theme colour and the other four tips in grey, so
        // getTips must yield five rows here.
        assertEquals(listOf(grey, ContextCompat.getColor(activity, R.color.theme), grey, grey, grey), colours)

        // The count 12 is shown as text.
        assertEquals(listOf("12"), rows(LoanTemplateAdapter(activity), listOf(LoanTemplate("t", 12, "2020"))).rowTexts(R.id.tvCount))
        assertEquals(listOf("a", "b"), rows(SimpleListAdapter(activity), listOf("a", "b")).rowTexts(R.id.tvContent))
    }
}
