/*
 * Returns the absolute path of the context's cache directory when invoked with a scope.
 */
package app.device3

import android.content.Context

class CacheDirProbe(val context: Context) : (Scope) -> String {
    override fun invoke(scope: Scope): String {
        val cacheDir = context.cacheDir!!
        return cacheDir.absolutePath!!
    }
}
