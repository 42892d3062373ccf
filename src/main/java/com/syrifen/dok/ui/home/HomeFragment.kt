/*
 * Home screen with six tappable rows, ll1 to ll6, and each row opens ScoringActivity with an Int
 * "type" extra equal to its row number. All click wiring happens in initView.
 */
package com.syrifen.dok.ui.home

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import com.syrifen.dok.R
import com.template.common.base.BaseFragment

class HomeFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Does nothing, because the click handlers are attached in initView instead.
     */
    override fun setListener() {

    }

    override fun initView(view: View) {
        // Example: tapping ll1 starts ScoringActivity with type 1. The other five rows differ only
        // in the id and the number, so adding a row means copying this block with the next id and
        // the next number.
        this.view!!.findViewById<LinearLayout>(R.id.ll1)
            .setOnClickListener {
                // A new Intent is built on each tap, so extras from an earlier tap never carry
                // over.
                val intent = Intent(requireContext(), ScoringActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        this.view!!.findViewById<LinearLayout>(R.id.ll2)
            .setOnClickListener {
                val intent = Intent(requireContext(), ScoringActivity::class.java)
                intent.putExtra("type", 2)
                startActivity(intent)
            }
        this.view!!.findViewById<LinearLayout>(R.id.ll3)
            .setOnClickListener {
                val intent = Intent(requireContext(), ScoringActivity::class.java)
                intent.putExtra("type", 3)
                startActivity(intent)
            }
        this.view!!.findViewById<LinearLayout>(R.id.ll4)
            .setOnClickListener {
                val intent = Intent(requireContext(), ScoringActivity::class.java)
                intent.putExtra("type", 4)
                startActivity(intent)
            }
        this.view!!.findViewById<LinearLayout>(R.id.ll5)
            .setOnClickListener {
                val intent = Intent(requireContext(), ScoringActivity::class.java)
                intent.putExtra("type", 5)
                startActivity(intent)
            }
        this.view!!.findViewById<LinearLayout>(R.id.ll6)
            .setOnClickListener {
                val intent = Intent(requireContext(), ScoringActivity::class.java)
                intent.putExtra("type", 6)
                startActivity(intent)
            }
    }
}
