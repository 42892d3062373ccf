// Stand-in for the pdfviewpager library's asset copier (not served by any registry): copies at once, on the
// calling thread.
package es.voghdev.pdfviewpager.library.asset

import android.content.Context
import android.os.Handler
import java.io.File

class CopyAssetThreadImpl(private val context: Context, handler: Handler) {

    fun copy(assetName: String, destinationPath: String) {
        context.assets.open(assetName).use { input -> File(destinationPath).outputStream().use { input.copyTo(it) } }
    }
}
