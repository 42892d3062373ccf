/*
 * Robolectric tests of the scoreboards: opening one from the home screen, counting, clearing and
 * saving, the per-sport record list, and the all-records tab reloading after saves and deletes
 * made elsewhere. Each save or delete is checked both in the database, read through scores(), and
 * in the list rows.
 */
package com.syrifen.dok

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.dok.ui.home.ScoreListActivity
import com.syrifen.dok.ui.home.ScoringActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_score.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScoringTest {

    /**
     * Starts ScoringActivity with the Int extra "type", which the saved record's type later
     * matches.
     */
    private fun scoreboard(type: Int) = Robolectric.buildActivity(ScoringActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ScoringActivity::class.java).putExtra("type", type)).setup().get()

    @Test
    fun homeTileOpensItsScoreboard() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll3).performClick()
        // The tile's click intent is replayed to build the scoreboard it started.
        val a = Robolectric.buildActivity(ScoringActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("篮球记分板", a.titleBar.centerTextView.text)
    }

    @Test
    fun scoreboardCountsClearsAndSaves() {
        val a = scoreboard(2)
        listOf(a.ivSub1, a.ivAdd1, a.ivAdd1, a.ivSub1, a.ivSub4, a.ivAdd3, a.ivAdd4, a.ivAdd5, a.ivSub3, a.ivAdd8).forEach { it.performClick() }
        assertEquals(listOf("犯规 1", "犯规 0", "5", "3"), listOf(a.tvFoul1, a.tvFoul2, a.tvScore1, a.tvScore2).map { it.text.toString() })
        a.btnSave.performClick()
        // Saving with both names empty only shows a prompt; the empty result after clearing shows
        // nothing was stored.
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast())
        a.tvName1.setText("A")
        a.tvName2.setText("B")
        a.btnClear.performClick()
        confirm("清空")
        // Clear resets counts and names; fouls keep their label, while scores show bare numbers.
        assertEquals(listOf("犯规 0", "0", "", ""), listOf(a.tvFoul1, a.tvScore1, a.tvName1, a.tvName2).map { it.text.toString() })
        assertTrue(scores().isEmpty())

        a.tvName1.setText("A")
        a.tvName2.setText("B")
        listOf(a.ivAdd2, a.ivAdd6, a.ivAdd7).forEach { it.performClick() }
        a.btnSave.performClick()
        idle()
        val s = scores().single()
        // The order is type, names, fouls, scores; the values come from the three clicks after
        // clearing, with team one's counts still at zero.
        assertEquals(listOf<Any?>(2, "A", "B", 0, 1, 0, 3), listOf(s.type, s.name1, s.name2, s.foul1, s.foul2, s.score1, s.score2))
        // The time is kept to the minute, with no seconds.
        assertTrue(s.time!!.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // A successful save also closes the scoreboard.
        assertTrue(a.isFinishing)
    }

    @Test
    fun recordsOfOneSportNewestFirstAndDelete() {
        val a = scoreboard(4)
        a.titleBar.rightImageButton.performClick()
        // The right title button starts the record list, and its intent is taken before the
        // records exist, so the list reads them on start.
        val next = shadowOf(a).nextStartedActivity
        saveScore(4, "old")
        saveScore(5, "other")
        saveScore(4, "new")
        val list = Robolectric.buildActivity(ScoreListActivity::class.java, next).setup().get()
        idle()
        val rv = list.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Only type 4 rows appear, newest first; other, of type 5, is left out.
        assertEquals(listOf("new", "old"), rv.rowTexts(R.id.tvName1))
        assertEquals(listOf("犯规 0", "比赛时间：2020-05-17 10:00"), listOf(R.id.tvFoul2, R.id.tvTime).map { rv.rowTexts(it)[0] })
        rv.getChildAt(0).performClick()
        confirm("删除")
        // Deleting the first row removes new from both the database and the list, and leaves the
        // type 5 record.
        assertEquals(listOf("old", "other"), scores().map { it.name1 })
        assertEquals(listOf("old"), rv.rowTexts(R.id.tvName1))
    }

    @Test
    fun allRecordsReloadAfterASaveAndDelete() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        saveScore(1, "first")
        main.findViewById<View>(R.id.tabScore).performClick()
        idle()
        val a = scoreboard(6)
        a.tvName1.setText("second")
        a.tvName2.setText("B")
        a.btnSave.performClick()
        idle()
        val rv = main.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The tab lists all sports, newest first, and picks up a record saved on another screen
        // without being reopened.
        assertEquals(listOf("second", "first"), rv.rowTexts(R.id.tvName1))
        rv.getChildAt(1).performClick()
        confirm("删除")
        assertEquals(listOf("second"), scores().map { it.name1 })
        assertEquals(listOf("second"), rv.rowTexts(R.id.tvName1))
        rv.getChildAt(0).performClick()
        confirm("删除") { main.findViewById<View>(R.id.tabHome).performClick() }
        assertTrue(scores().isEmpty())
        main.findViewById<View>(R.id.tabScore).performClick()
        idle()
        // A pull to refresh, as the layout hands it on, then another tab within its delay.
        val layout = main.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
        (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(layout) as OnRefreshListener).onRefresh(layout)
        // No assertion follows: the test passes if the refresh and the tab switch during its delay
        // run without throwing.
        main.findViewById<View>(R.id.tabHome).performClick()
        idle()
    }
}
