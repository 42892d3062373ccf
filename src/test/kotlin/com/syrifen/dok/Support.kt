package com.syrifen.dok

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.template.common.data.db.Score
import com.template.common.manager.DatabaseManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Lets load { } finish on its worker thread and runs what the main thread has due, delayed posts included. */
fun idle() = repeat(10) {
    Thread.sleep(50)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** ARouter keeps the first test's Application in statics; each test has its own. */
fun pointARouterAtThisApp() = listOf(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), LogisticsCenter::class.java).forEach {
    it.getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
}

fun View.find(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(text) }.firstOrNull()
    else -> null
}

/** Clicks the dialog's action and lets it run; [meanwhile] runs first, as a user acting during the delay. */
fun confirm(action: String, meanwhile: () -> Unit = {}) {
    (ShadowDialog.getLatestDialog() as Dialog).window!!.decorView.find(action)!!.performClick()
    meanwhile()
    idle()
}

fun RecyclerView.rowTexts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

fun scores() = DatabaseManager.getGreenDaoSession().scoreDao.queryBuilder().list()

fun saveScore(type: Int, name1: String) =
    DatabaseManager.getGreenDaoSession().scoreDao.insert(Score(null, type, name1, "B", 0, 0, 1, 2, "2020-05-17 10:00"))
