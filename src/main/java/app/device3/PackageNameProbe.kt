/*
 * Returns the package name from the context's application info.
 */
package app.device3

import android.content.Context

class PackageNameProbe(val context: Context) : (Scope) -> String {
    override fun invoke(scope: Scope): String {
        val applicationInfo = context.applicationInfo!!
        return applicationInfo.packageName!!
    }
}
