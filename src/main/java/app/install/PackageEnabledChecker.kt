/*
 * Looks up a package through the context's package manager and returns its enabled flag, so an
 * installed but disabled app also counts as false.
 */
package app.install

import android.content.Context
import android.content.pm.PackageManager
import app.logger2.logger

internal class PackageEnabledChecker(private val context: Context) {

    operator fun invoke(packageName: String): Boolean {
        return try {
            val info = context.packageManager.getApplicationInfo(packageName, 0)
            info.enabled
        } catch (exception: PackageManager.NameNotFoundException) {
            logger().error(exception, message = { "Package $packageName not found" }, tag = TAG)
            false
        }

    }

    companion object {
        private const val TAG = "IsAppInstalled"
    }
}
