/*
 * Hosts the app's main screen: initView puts HomeFragment into R.id.container, and setListener
 * wires five tabs. Three tabs swap a new fragment into that container and two start separate
 * activities. Each click builds a fresh fragment, so no tab keeps its state.
 */
package com.syrifen.dok

import android.content.Intent
import androidx.fragment.app.Fragment
import com.syrifen.dok.ui.home.AnliFragment
import com.syrifen.dok.ui.home.HomeFragment
import com.syrifen.dok.ui.home.QcActivity
import com.syrifen.dok.ui.home.ScoreListFragment
import com.syrifen.dok.ui.pdf.PDFPreviewActivity
import com.template.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_main.*

/** The launcher: HomeFragment first, and a row of five tabs. */
class MainActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        show(HomeFragment())
    }

    override fun setListener() {
        tabHome.setOnClickListener { show(HomeFragment()) }
        tabAnli.setOnClickListener { show(AnliFragment()) }
        tabScore.setOnClickListener { show(ScoreListFragment()) }
        tabQc.setOnClickListener { startActivity(Intent(this, QcActivity::class.java)) }
        tabPdf.setOnClickListener { startActivity(Intent(this, PDFPreviewActivity::class.java)) }
    }

    private fun show(fragment: Fragment) {
        // replace drops whatever fragment the container held, and commit schedules the change
        // rather than running it at once.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
