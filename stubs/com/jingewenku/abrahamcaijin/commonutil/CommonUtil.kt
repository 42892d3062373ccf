// Stand-in for the commonutil library (not served by any registry): only the members this app calls.
package com.jingewenku.abrahamcaijin.commonutil

import android.content.Context
import android.widget.Toast

object AppApplicationMgr {

    /** The application's label. */
    fun getAppName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()
}

object AppToastMgr {

    fun Toast(context: Context, message: String) = shortToast(context, message)

    fun shortToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
