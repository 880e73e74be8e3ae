/*
 * Builds filesystem statistics for the app's external files directory.
 */
package app.device3

import android.content.Context
import android.os.StatFs

class ExternalStorageStats(val context: Context) : () -> StatFs {
    override fun invoke(): StatFs {
        val externalFilesDir = context.getExternalFilesDir(null)?.takeIf { it.canRead() }
        // If the directory is missing or unreadable, stats stays null and the !! below throws.
        val stats = externalFilesDir?.let { StatFs(it.absolutePath!!) }
        return stats!!
    }
}
