/*
 * Starts the app under Robolectric and checks that its greenDAO session holds one user and one
 * welcome message. It then opens MainActivity, waits with idle() for background loads, and
 * collects the non-empty TextView texts depth-first to compare them with the expected labels.
 * Finally it draws the window to a PNG.
 */
package com.syrifen.dok

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.template.common.manager.DatabaseManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: MyApplication seeds the account once, and the launcher shows the main screen (also rendered to a PNG). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun start() {
        val session = DatabaseManager.getGreenDaoSession()
        RuntimeEnvironment.getApplication().onCreate()
        // single() throws if there are zero rows or more than one, so this also proves that the
        // extra onCreate() did not seed a second user.
        assertEquals("12345678900", session.userDao.loadAll().single().phoneNumber)
        assertEquals("欢迎使用dokApp", session.messageDao.loadAll().single().subTitle)

        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // Without this wait, rows filled by background loads would be missing from the collected
        // texts.
        idle()
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView && v.text.isNotEmpty()) texts += v.text.toString()
            // Children are visited in index order, so the list order follows the view tree.
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(decor)
        assertEquals(listOf("羽毛球", "足球", "篮球", "乒乓球", "排球", "网球", "记分", "案例", "记录", "器材", "工具包"), texts)
        // At xhdpi (density 2), the 360dp width gives a 720 px bitmap.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The relative path resolves against the working directory, and opening the stream throws
        // if the target folder is missing.
        val png = File("target/main.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen: ${texts.joinToString(" | ")}\nPNG: ${png.absolutePath}")
    }
}
