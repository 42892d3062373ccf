/*
 * Runs a two-sided scoreboard. An integer extra "type" (default 1) picks the title, and clicks on
 * the plus and minus icons change per-side foul and score counters. Those counters live in fields
 * and are copied into text views. The save button writes one Score row through the greenDAO
 * session, shows a loading dialog briefly, posts an "add_score" event on LiveDataBus and closes
 * the screen. The title bar's right button opens ScoreListActivity for the same type.
 */
package com.syrifen.dok.ui.home

import android.content.Intent
import android.os.Handler

import com.syrifen.dok.R
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.template.common.base.BaseActivity
import com.template.common.data.db.Score
import com.template.common.manager.DatabaseManager
import com.template.common.utils.LiveDataBus
import kotlinx.android.synthetic.main.activity_score.*

import java.util.Date

class ScoringActivity : BaseActivity() {

    private var loadingDialog: QMUITipDialog? = null
    /**
     * Sport code read from the intent; it is stored in each saved Score and forwarded to
     * ScoreListActivity, so both screens see the same value.
     */
    var type = 1
    /**
     * Foul and score counters for side 1 and side 2. The handlers never take them below zero, and
     * only the clear dialog resets them.
     */
    var foul1 = 0
    var foul2 = 0
    var score1 = 0
    var score2 = 0

    override fun initView() {
        loadingDialog = QMUITipDialog.Builder(this@ScoringActivity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("保存中").create()
        type = intent.getIntExtra("type", 1)
        // Values outside 1 to 6 match no branch and leave the title as the layout set it.
        when (type) {
            1 -> {
                titleBar.centerTextView.text = "羽毛球记分板"
            }
            2 -> {
                titleBar.centerTextView.text = "足球记分板"
            }
            3 -> {
                titleBar.centerTextView.text = "篮球记分板"
            }
            4 -> {
                titleBar.centerTextView.text = "乒乓球记分板"
            }
            5 -> {
                titleBar.centerTextView.text = "排球记分板"
            }
            6 -> {
                titleBar.centerTextView.text = "网球记分板"
            }
        }
        ivAdd1.setOnClickListener {
            foul1++
            tvFoul1.text = "犯规 $foul1"
        }
        ivAdd2.setOnClickListener {
            foul2++
            tvFoul2.text = "犯规 $foul2"
        }
        ivSub1.setOnClickListener {
            // Keeps the foul count non-negative; at zero the tap does nothing.
            if (foul1 == 0) return@setOnClickListener
            foul1--
            tvFoul1.text = "犯规 $foul1"
        }
        ivSub2.setOnClickListener {
            if (foul2 == 0) return@setOnClickListener
            foul2--
            tvFoul2.text = "犯规 $foul2"
        }


        ivAdd3.setOnClickListener {
            score1++
            tvScore1.text = score1.toString()
        }
        // Side 1 has buttons for 1, 2 and 3 points; for example, score1 of 4 becomes 7 after a tap
        // on ivAdd5.
        ivAdd4.setOnClickListener {
            score1 += 2
            tvScore1.text = score1.toString()
        }
        ivAdd5.setOnClickListener {
            score1 += 3
            tvScore1.text = score1.toString()
        }
        // Side 2 gets the same 1, 2 and 3 point steps through ivAdd6 to ivAdd8.
        ivAdd6.setOnClickListener {
            score2++
            tvScore2.text = score2.toString()
        }
        ivAdd7.setOnClickListener {
            score2 += 2
            tvScore2.text = score2.toString()
        }
        ivAdd8.setOnClickListener {
            score2 += 3
            tvScore2.text = score2.toString()
        }
        ivSub3.setOnClickListener {
            // Decrements go by one only, so undoing a 3-point entry takes three taps.
            if (score1 == 0) return@setOnClickListener
            score1--
            tvScore1.text = score1.toString()
        }
        ivSub4.setOnClickListener {
            if (score2 == 0) return@setOnClickListener
            score2--
            tvScore2.text = score2.toString()
        }
        btnSave.setOnClickListener {
            // Both names must be non-empty before anything is stored.
            if (tvName1.text?.isEmpty() == true || tvName2.text?.isEmpty() == true) {
                AppToastMgr.Toast(this@ScoringActivity, "请输入名字")
                return@setOnClickListener
            }
            val time = DateUtil.dateToString(Date(), DateUtil.DatePattern.ONLY_MINUTE)
            // With a null key, insertOrReplace adds a new row instead of overwriting an earlier
            // save. The row is written before the dialog appears, so the 600 ms delay only keeps
            // the dialog on screen.
            DatabaseManager.getGreenDaoSession().scoreDao.insertOrReplace(Score(null, type, tvName1.text.toString(), tvName2.text.toString(), foul1, foul2, score1, score2, time))
            loadingDialog?.show()
            Handler().postDelayed({
                runOnUiThread {
                    // Notifies observers of the "add_score" key that a row was added, before the
                    // activity finishes.
                    LiveDataBus.get().with("add_score", Boolean::class.java).postValue(true)
                    loadingDialog?.dismiss()
                    AppToastMgr.shortToast(this@ScoringActivity, "保存成功")
                    finish()
                }
            }, 600)
        }
        btnClear.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(this@ScoringActivity)
                    .setTitle("是否清空数据")
                    .addAction("取消", QMUIDialogAction.ActionListener { dialog, index ->
                        dialog.dismiss()
                    })
                    .addAction("清空", QMUIDialogAction.ActionListener { dialog, index ->
                        dialog.dismiss()
                        // Clearing resets the counters, their views and both names, but keeps
                        // type.
                        foul1 = 0
                        tvFoul1.text = "犯规 $foul1"
                        foul2 = 0
                        tvFoul2.text = "犯规 $foul2"
                        score2 = 0
                        tvScore2.text = score2.toString()
                        score1 = 0
                        tvScore1.text = score1.toString()
                        tvName1?.setText("")
                        tvName2?.setText("")
                    }).create().show()
        }
    }

    override fun loadData() {
        super.loadData()
    }

    override fun setListener() {
        super.setListener()
        // The left button closes the screen without saving.
        titleBar.leftImageButton.setOnClickListener {
            this.finish()
        }
        titleBar.rightImageButton.setOnClickListener {
            val intent = Intent(this@ScoringActivity, ScoreListActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_score
    }
}
