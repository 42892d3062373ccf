/*
 * Binds Score records into rows of item_score. It picks a picture from the record's type and fills
 * both sides' names, scores and foul counts, plus the match time, with fixed Chinese label
 * prefixes on the foul and time texts.
 */
package com.syrifen.dok.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.db.Score
import net.longzhu.lztya.R

class ScoreAdapter(context: Context) : BaseRecyclerAdapter<Score>(context) {

    override fun getItemLayoutId(): Int = com.syrifen.dok.R.layout.item_score

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val bean = mDatas.get(position)
        val ivPre = holder.getView<ImageView>(R.id.ivPre)
        val tvName1 = holder.getView<TextView>(R.id.tvName1)
        val tvName2 = holder.getView<TextView>(R.id.tvName2)
        val tvScore1 = holder.getView<TextView>(R.id.tvScore1)
        val tvScore2 = holder.getView<TextView>(R.id.tvScore2)
        val tvFoul1 = holder.getView<TextView>(R.id.tvFoul1)
        val tvFoul2 = holder.getView<TextView>(R.id.tvFoul2)
        val tvTime = holder.getView<TextView>(R.id.tvTime)


        // Types 1 to 6 map to home1 to home6. Any other type leaves ivPre untouched, so a recycled
        // row keeps whatever image it showed before.
        when (bean.type) {
            1 -> ivPre.setImageResource(com.syrifen.dok.R.mipmap.home1)
            2 -> ivPre.setImageResource(com.syrifen.dok.R.mipmap.home2)
            3 -> ivPre.setImageResource(com.syrifen.dok.R.mipmap.home3)
            4 -> ivPre.setImageResource(com.syrifen.dok.R.mipmap.home4)
            5 -> ivPre.setImageResource(com.syrifen.dok.R.mipmap.home5)
            6 -> ivPre.setImageResource(com.syrifen.dok.R.mipmap.home6)
        }


        tvName1.text = bean.name1
        tvName2.text = bean.name2
        // The scores are turned into Strings, because an Int passed to setText would be treated as
        // a resource id.
        tvScore1.text = bean.score1.toString()
        tvScore2.text = bean.score2.toString()
        // String concatenation converts the foul count to text, so no explicit toString is needed
        // here.
        tvFoul1.text = "犯规 " + bean.foul1
        tvFoul2.text = "犯规 " + bean.foul2
        tvTime.text = "比赛时间：" + bean.time
    }
}
