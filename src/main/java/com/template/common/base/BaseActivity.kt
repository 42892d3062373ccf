package com.template.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Sets getLayoutId() as the content, fills ARouter extras into @Autowired fields, then runs
 * initView, setListener and loadData in that order.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun setListener() {}

    open fun loadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        ARouter.getInstance().inject(this)
        initView()
        setListener()
        loadData()
    }
}
