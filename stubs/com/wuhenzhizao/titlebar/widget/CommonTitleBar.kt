// Stand-in for the titlebar library (not served by any registry): a plain title bar with the members this
// app calls. The right button shows the layout's app:rightText and is hidden when that is absent.
package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.wuhenzhizao.titlebar.R

class CommonTitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val leftImageButton = label("返回", Gravity.START or Gravity.CENTER_VERTICAL)
    val centerTextView = label("", Gravity.CENTER)
    val rightImageButton = label("", Gravity.END or Gravity.CENTER_VERTICAL)

    init {
        setBackgroundColor(Color.parseColor("#1E88E5"))
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
        rightImageButton.text = a.getString(R.styleable.CommonTitleBar_rightText)
        rightImageButton.visibility = if (rightImageButton.text.isEmpty()) View.GONE else View.VISIBLE
        a.recycle()
    }

    private fun label(text: String, gravity: Int) = TextView(context).also {
        it.text = text
        it.setTextColor(Color.WHITE)
        it.textSize = 17f
        val dp = resources.displayMetrics.density
        it.setPadding((12 * dp).toInt(), (8 * dp).toInt(), (12 * dp).toInt(), (8 * dp).toInt())
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity))
    }
}
