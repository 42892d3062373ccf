/*
 * Robolectric test of the detail screens: a case row and an equipment row each start a detail
 * activity whose fields are checked, and the PDF toolkit page is checked for its title and page
 * count.
 */
package com.syrifen.dok

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.dok.ui.home.AnliDetailActivity
import com.syrifen.dok.ui.home.EquipmentDetailActivity
import com.syrifen.dok.ui.home.QcActivity
import com.syrifen.dok.ui.pdf.PDFPreviewActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_pdf_preview.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailTest {

    @Before
    fun setUp() = pointARouterAtThisApp()

    /**
     * Takes the next activity intent started anywhere in the app, so a click's navigation can be
     * replayed as a new activity.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun casesGridOpensCaseDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.tabAnli).performClick()
        idle()
        val rv = main.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(listOf("校园篮球联赛", "社区羽毛球赛", "周末足球友谊赛"), rv.rowTexts(R.id.tvTitle))
        // Row index 2, the third title, is clicked; its intent must carry that case, since the
        // detail shows its title.
        rv.getChildAt(2).performClick()
        val detail = Robolectric.buildActivity(AnliDetailActivity::class.java, nextStarted()).setup().get()
        assertEquals("周末足球友谊赛", detail.findViewById<TextView>(R.id.tvTitle).text)
    }

    @Test
    fun equipmentListOpensDetailThatCloses() {
        // QcActivity lists three equipment titles on start, with no tap needed.
        val qc = Robolectric.buildActivity(QcActivity::class.java).setup().get()
        idle()
        val rv = qc.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(listOf("跑步机", "哑铃", "动感单车"), rv.rowTexts(R.id.tvTitle))
        rv.getChildAt(1).performClick()
        val detail = Robolectric.buildActivity(EquipmentDetailActivity::class.java, nextStarted()).setup().get()
        assertEquals(listOf("哑铃", "2020-06-02", "上肢力量训练，重量可选。"),
            listOf(R.id.tvTitle, R.id.tvTime, R.id.tvDesc).map { detail.findViewById<TextView>(it).text.toString() })
        // The title bar's back button must finish the detail screen.
        detail.findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun toolkitPagesThroughThePdfAndClosesIt() {
        val controller = Robolectric.buildActivity(PDFPreviewActivity::class.java).setup()
        assertEquals("运动员工具包", controller.get().titleBar.centerTextView.text)
        assertEquals(3, controller.get().pdfViewPager.adapter!!.count)
        // Running pause, stop and destroy takes the PDF screen through its teardown within the
        // test.
        controller.pause().stop().destroy()
    }
}
