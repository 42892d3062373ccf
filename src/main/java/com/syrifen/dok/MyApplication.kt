/*
 * Prepares the process at launch. It sets default pull-to-refresh header and footer views, starts
 * ARouter, copies a bundled SQLite file from assets into the app's database directory when none
 * exists yet, and initialises DatabaseManager and UserManager. It then makes sure a test user and
 * its welcome message are stored. The test-account step goes through DBDataManager, so it runs
 * last, after both managers are initialised.
 */
package com.syrifen.dok

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.template.common.data.db.Message
import com.template.common.data.db.User
import com.template.common.manager.DBDataManager
import com.template.common.manager.DatabaseManager
import com.template.common.utils.DateUtils
import com.template.user.manager.UserManager
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class MyApplication : Application() {

    companion object {
        /**
         * Holds this instance from the start of onCreate onward and is null before that, so the
         * ARouter.init call further down always receives a non-null value.
         */
        private var mApplication: MyApplication? = null
        private const val TAG = "MyApplication"
    }

    override fun onCreate() {
        super.onCreate()
        mApplication = this

        // These creators are static defaults, so they are registered before any SmartRefreshLayout
        // can be built.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MaterialHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }

        ARouter.init(mApplication)


        // Runs before DatabaseManager.init, so the database file already exists when that call is
        // made.
        copyDataBase("data.sqlite3")

        DatabaseManager.init(this)

        UserManager.init(this)


        initTestAccount()
    }

    private fun initTestAccount() {
        var user = DBDataManager.getUserDataByPhoneNumber("12345678900")
        // The insert happens only when the lookup finds no user, so later launches add neither a
        // second user nor a second welcome message.
        if (user == null) {
            user = User(10000, "12345678900", "000000", "12345678900", "", 1, "")
            DBDataManager.updateUser(user)

            val message = Message(null, user.id, "注册账号", "欢迎使用" + AppApplicationMgr.getAppName(this) + "App", "", DateUtils.getCurrDate(), 1, 1)
            DBDataManager.insertMessageData(message)
        }
    }

    // Copies the bundled database from assets on first launch
    private fun copyDataBase(dbname: String) {
        val outFileName: String = getDatabasePath(dbname).absolutePath
        val f = File(outFileName)
        // An existing file is never overwritten, so data written while the app runs survives
        // restarts. mkdirs covers a database directory that does not exist yet.
        if (!f.exists()) {
            f.parentFile.mkdirs()
            val inputStream = this.assets.open(dbname)
            val output: OutputStream = FileOutputStream(f)
            val buffer = ByteArray(1024)
            var length = 0
            try {
                // read returns -1 at the end of the stream, which ends the loop. A 2500-byte asset
                // is written as 1024, 1024 and 452 bytes.
                while (inputStream.read(buffer).also({ length = it }) > 0) output.write(buffer, 0, length)
                output.flush()
            } finally {
                output.close()
                inputStream.close()
            }
        }
    }
}
